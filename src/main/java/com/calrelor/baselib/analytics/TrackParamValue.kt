/*
 * Values TrackEvent.param reduces to their named string.
 */
package com.calrelor.baselib.analytics

interface TrackParamValue {
    val named: String
}
