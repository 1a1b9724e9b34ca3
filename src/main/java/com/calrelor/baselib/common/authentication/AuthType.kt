/*
 * Sign-in methods, each with the name sent to analytics and, through connection, the Auth0
 * connection name; None is the fallback.
 */
package com.calrelor.baselib.common.authentication

enum class AuthType(val trackName: String) {
    Google("Google"),
    Facebook("Facebook"),
    Microsoft("Microsoft"),
    LinkedIn("LinkedIn"),
    Apple("Apple"),
    Email("username_password"),
    SSO("SSO"),
    None("None");

    /**
     * The else branch covers only None, which yields "None".
     */
    val connection: String
        get() = when (this) {
            Google -> "google-oauth2"
            Facebook -> "facebook"
            Microsoft -> "windowslive"
            LinkedIn -> "linkedin"
            Apple -> "apple"
            Email -> "Username-Password-Authentication"
            SSO -> "SSO"
            else -> "None"
        }
}
