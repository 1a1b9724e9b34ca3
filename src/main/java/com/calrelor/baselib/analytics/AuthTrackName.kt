/*
 * Event names for authentication and account-change flows; each named string becomes the Mixpanel
 * event name when passed to TrackEvent.name, and TrackEvent sends it unchanged.
 */
package com.calrelor.baselib.analytics

enum class AuthTrackName(override val named: String) : TrackName {
    Auth("Authenticate"),
    SignIn("Sign In"),
    SignUp("Sign Up"),
    SignOut("Sign Out"),
    SSO("SSO"),
    LinkAccount("Link Account"),
    UnlinkAccount("Unlink Account"),
    LinkedAccount("Linked Account"),
    UnlinkedAccount("Unlinked Account"),
    ChangeEmail("Change Email"),
    ChangedEmail("Changed Email"),
    ChangePassword("Change Password"),
    ChangedPassword("Changed Password"),
    ChangeUsername("Change Username"),
    ChangedUsername("Changed Username")
}
