/*
 * An injectable subclass of SurveyTitleHelper whose inherited fields Dagger fills in.
 */
package com.calrelor.anywhere.respondents;

import com.calrelor.anywhere.utils.SurveyTitleHelper;

import javax.inject.Inject;

class AppSurveyTitleHelper extends SurveyTitleHelper {
    @Inject AppSurveyTitleHelper() {}
}
