/*
 * Lists analytics event names, with each constant's label copied into the named property that the
 * TrackName interface requires.
 */
package com.calrelor.anywhere.analytics

import com.calrelor.baselib.analytics.TrackName

enum class AnywhereTrackName(
    var trackName: String
) : TrackName {
    EmailVerification("Email Verification"),
    DownloadToCSV("Download to CSV"),
    LinkedAccount("Linked Account");

    override var named: String = trackName
}
