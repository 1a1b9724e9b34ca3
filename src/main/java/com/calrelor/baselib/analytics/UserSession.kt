/*
 * Pairs each way a user session can start with its authentication type and whether it was a
 * sign-in, and lists the reasons a session can end. The companion lookup maps an authentication
 * type and sign-in flag back to a start type.
 */
package com.calrelor.baselib.analytics

import com.calrelor.baselib.common.authentication.AuthType
import kotlin.jvm.JvmStatic

class UserSession {
    enum class StartedType(val authType: AuthType, val isSignIn: Boolean) {
        LoginUsernamePassword(AuthType.Email, true),
        LoginThirdPartySso(AuthType.SSO, true),
        LoginThirdPartyFacebook(AuthType.Facebook, true),
        LoginThirdPartyGoogle(AuthType.Google, true),
        LoginThirdPartyLinkedin(AuthType.LinkedIn, true),
        LoginThirdPartyMicrosoft(AuthType.Microsoft, true),
        LoginThirdPartyApple(AuthType.Apple, true),

        SignupUsernamePassword(AuthType.Email, false),
        SignupThirdPartyFacebook(AuthType.Facebook, false),
        SignupThirdPartyGoogle(AuthType.Google, false),
        SignupThirdPartyLinkedin(AuthType.LinkedIn, false),
        SignupMicrosoft(AuthType.Microsoft, false),
        SignupThirdPartyApple(AuthType.Apple, false),

        /**
         * None and CachedSession both carry AuthType.None with the sign-in flag set, so the lookup
         * below can only reach None for that pair.
         */
        None(AuthType.None, true),
        CachedSession(AuthType.None, true),

        ;

        val isSignUp = !isSignIn

        companion object {
            @JvmStatic
            fun from(authType: AuthType, isSignIn: Boolean): StartedType? {
                // find returns the first match in declaration order, so AuthType.None with true
                // gives None and never CachedSession; a pair with no entry, such as SSO with
                // false, gives null.
                return values().find { it.authType == authType && it.isSignIn == isSignIn }
            }
        }
    }

    enum class EndedType {
        LogoutButton,
        SessionExpired,
        AppUpgradeRequired,
        AccountPlanStatusChanged,
        WrongHipaaPin,
        ;
    }
}
