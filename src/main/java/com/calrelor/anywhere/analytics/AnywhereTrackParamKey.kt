/*
 * Lists analytics parameter keys; the constructor string becomes the key text exposed as named
 * through TrackParamKey.
 */
package com.calrelor.anywhere.analytics

import com.calrelor.baselib.analytics.TrackParamKey

enum class AnywhereTrackParamKey(
    var key: String
) : TrackParamKey {
    SurveyID("Survey ID"),
    UploadType("Upload Type"),
    ResponseQuality("Response Quantity");

    override var named: String = key
}
