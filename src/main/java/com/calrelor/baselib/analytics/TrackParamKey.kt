/*
 * Source of property-key strings for TrackEvent.param.
 */
package com.calrelor.baselib.analytics

interface TrackParamKey {
    val named: String
}
