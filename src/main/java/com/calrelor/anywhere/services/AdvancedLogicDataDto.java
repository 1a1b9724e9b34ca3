/*
 * Gson target that wraps SmAdvancedLogics in the shared Data envelope.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.services.Data;
import com.calrelor.coreext.data.model.SmAdvancedLogics;

class AdvancedLogicDataDto extends Data<SmAdvancedLogics> {
}
