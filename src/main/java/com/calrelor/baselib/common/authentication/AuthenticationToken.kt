/*
 * Pairs an id token with an access token and their auth type; the two-argument constructor derives
 * the type from the id token through authTypeOrNone.
 */
package com.calrelor.baselib.common.authentication

data class AuthenticationToken(
    val idToken: String,
    val accessToken: String,
    val authType: AuthType) {

    constructor(
            idToken: String,
            accessToken: String) : this(idToken, accessToken, idToken.authTypeOrNone())

    override fun toString(): String {
        return "AuthenticationToken(idToken=$idToken, accessToken=$accessToken, authType=$authType)"
    }

}
