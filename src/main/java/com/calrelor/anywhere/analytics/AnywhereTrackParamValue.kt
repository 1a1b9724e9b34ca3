/*
 * Lists the allowed analytics parameter values, each exposing its label as named for
 * TrackParamValue.
 */
package com.calrelor.anywhere.analytics

import com.calrelor.baselib.analytics.TrackParamValue

enum class AnywhereTrackParamValue(
    var value: String
) : TrackParamValue {
    Complete("Complete"),
    Incomplete("Incomplete"),
    All("All");

    override var named: String = value
}
