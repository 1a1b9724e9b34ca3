/*
 * Binds the generic Data wrapper to SmDataSurvey so a single-survey response can be parsed into
 * one named type.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.services.Data;
import com.calrelor.coreext.data.model.SmDataSurvey;

public class SurveyDataDto extends Data<SmDataSurvey> {
}
