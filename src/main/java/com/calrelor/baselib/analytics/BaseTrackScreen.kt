/*
 * Screen identifiers used as event names through TrackEvent.name and as Screen Name or Presented
 * by property values.
 */
package com.calrelor.baselib.analytics

enum class BaseTrackScreen(override val named: String) : TrackScreen {
    Landing("Landing"),
    Home("Home"),
    About("About"),
    Account("Account"),
    Help("Help"),
    SignIn("Sign In"),
    SignUp("Sign Up"),
    SSO("Single Sign On"),
    EmailUpdate("Email Update"),
    PasswordUpdate("PasswordUpdate"),
    UsernameUpdate("UsernameUpdate")
}
