/*
 * Maps app screens to the labels reported to analytics; a constant's name may differ from its
 * label, as RespondentExperience reports Conduct Survey.
 */
package com.calrelor.anywhere.analytics

import com.calrelor.baselib.analytics.TrackScreen

enum class AnywhereTrackScreen(
    var trackScreen: String
) : TrackScreen {
    RespondentExperience("Conduct Survey"),
    FlaggedToClose("Flag to Close"),
    ResponseManagement("Manage Responses"),
    Surveys("Manage Surveys"),
    UploadResponses("Upload Responses"),
    PinCode("Pin Entry"),
    UploadError("Upload Error"),
    KioskMode("Online Kiosk Mode"),
    ForgotPassword("Forgot Password"),
    EmailVerification("Email Verification"),
    HippaModal("HIPAA Prompt"),
    LinkedAccount("Linked Account");

    /**
     * Copied once at construction, so reassigning named later leaves trackScreen unchanged.
     */
    override var named: String = trackScreen
}
