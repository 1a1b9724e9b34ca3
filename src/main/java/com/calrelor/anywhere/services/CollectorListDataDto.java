/*
 * Gson envelope type whose data payload is a list of SmCollector.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.services.Data;
import com.calrelor.coreext.data.model.SmCollector;

import java.util.List;

class CollectorListDataDto extends Data<List<SmCollector>> {
}
