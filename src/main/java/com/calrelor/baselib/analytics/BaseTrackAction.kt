/*
 * Action values written under the "Action Type" property by TrackEvent.action, which
 * AnalyticsTracker then forwards to user-property tracking.
 */
package com.calrelor.baselib.analytics

/* Base action provides properties we track all over the app. */
enum class BaseTrackAction(override val named: String) : TrackAction {
    /**
     * Set automatically by TrackEvent.presentedBy, presentScreen and present, so every
     * screen-presentation event carries this action.
     */
    Present("Present"),
    AuthResult("Authenticate Result"),
    Automatic("Automatic"),
    TapCancel("Tap Cancel"),
    SignOutSucceeded("Sign Out Succeeded"),
    EndSession("End Session"),
    TapSignIn("Tap Sign In"),
    TapSignUp("Tap Sign Up"),
    TapSignOut("Tap Sign Out"),
    TapSSO("Tap SSO"),
    CheckSSOEmail("Check SSO Email"),
    StartLegacySSOFlow("Start Legacy SSO Flow"),
    StartAuth0SSOFlow("Start Auth0 SSO Flow"),
    TapLinkAccount("Tap Link Account"),
    TapUnlinkAccount("Tap Unlink Account"),
    LinkEstablished("Link Established"),
    LinkDisconnected("Link Disconnected"),
    TapSave("Tap Save");
}
