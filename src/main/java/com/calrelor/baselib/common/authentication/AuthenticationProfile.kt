/*
 * User first name and email; either may be null, as in SSO sign-in.
 */
package com.calrelor.baselib.common.authentication

data class AuthenticationProfile(val firstName: String?, val email: String?)
