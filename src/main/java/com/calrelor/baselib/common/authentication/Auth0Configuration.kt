/*
 * Holds the Auth0 client ids and domains for each origin, plus the callback scheme.
 */
package com.calrelor.baselib.common.authentication

data class Auth0Configuration(
    val clientIds: Map<AuthOrigin, String>,
    val domains: Map<AuthOrigin, String>,
    val scheme: String
)
