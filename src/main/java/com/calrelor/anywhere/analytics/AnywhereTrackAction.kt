/*
 * Defines analytics action labels; each constant carries its display text, which is exposed
 * through the TrackAction interface's named property.
 */
package com.calrelor.anywhere.analytics

import com.calrelor.baselib.analytics.TrackAction

enum class AnywhereTrackAction(
    var trackAction: String
) : TrackAction {
    TapConfirmSignOut("Tap Confirm Sign Out"),
    TapResendEmailVerification("Tap Resend Email Verification"),
    TapDownloadToCSV("Tap Download to CSV"),
    TapLinkedAccount("Tap Linked Account");

    override var named: String = trackAction
}
