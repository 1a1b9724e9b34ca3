/*
 * Gson envelope type whose data payload is a single SmCollector.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.services.Data;
import com.calrelor.coreext.data.model.SmCollector;

class CollectorDataDto extends Data<SmCollector> {
}
