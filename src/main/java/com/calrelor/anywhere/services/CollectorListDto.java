/*
 * Envelope whose data list is what CollectorApiService verifies and converts.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.services.Data;

import java.util.List;

class CollectorListDto extends Data<List<CollectorDto>> {
}
