/*
 * Property values that TrackEvent.param turns into their named string before storing, so only the
 * text reaches Mixpanel, never the enum.
 */
package com.calrelor.baselib.analytics

enum class BaseTrackParamValue(override val named: String) : TrackParamValue {

    AuthResultSuccess("Success"),
    AuthResultError("Error"),

    AuthActionSignIn("Sign In"),
    AuthActionSignUp("Sign Up"),
    AuthActionAuth0SSOSignIn("Sign In via Auth0 SSO"),
    AuthActionLegacySSOSignIn("Sign In via legacy SSO"),

    AuthReasonNoAccount("Account Not Present"),
    AuthReasonWrongHipaaPin("Wrong HIPAA Pin"),
    AuthReasonHipaaBackButtonPressed("HIPAA back button pressed"),

    /**
     * Same text as AuthReasonWrongHipaaPin, so the two cannot be told apart once sent.
     */
    SessionEndReasonWrongHipaaPin("Wrong HIPAA Pin"),
    SessionEndReasonLogoutButton("Logout Button"),
    SessionEndReasonExpired("Session Expired"),

    DeviceStateOnline("Online"),
    DeviceStateOffline("Offline"),

    CheckAuth0Email("Check SSO Email"),

    Unknown("Unknown")
}
