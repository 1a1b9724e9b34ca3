/*
 * Lists the authentication actions and maps each one to the analytics value used to track it.
 */
package com.calrelor.baselib.common.authentication

import com.calrelor.baselib.analytics.BaseTrackParamValue

enum class AuthAction {
    SignIn,
    SignUp,
    SignOut,
    Link,
    Unlink,
    CheckSSOEmail,
    SignInSSO,
    SignInLegacySSO;

    /**
     * SignOut, Link and Unlink have no value of their own, so they fall back to Unknown.
     */
    val trackParamValue: BaseTrackParamValue
        get() = when (this) {
            SignIn -> BaseTrackParamValue.AuthActionSignIn
            SignUp -> BaseTrackParamValue.AuthActionSignUp
            CheckSSOEmail -> BaseTrackParamValue.CheckAuth0Email
            SignInSSO -> BaseTrackParamValue.AuthActionAuth0SSOSignIn
            SignInLegacySSO -> BaseTrackParamValue.AuthActionLegacySSOSignIn
            else -> BaseTrackParamValue.Unknown
        }
}
