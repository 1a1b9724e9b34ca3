/*
 * Reads claims from Auth0 JWTs and maps a raw token string to an AuthType, using None whenever the
 * token is null, unmatched or undecodable.
 */
package com.calrelor.baselib.common.authentication

import com.auth0.android.jwt.JWT
import timber.log.Timber
import java.util.Locale

private const val EMAIL = "email"
private const val AUTH_TYPE = "sub"

fun JWT.email() = getClaim(EMAIL).asString()

/**
 * Matches the lowercased sub claim by substring against the lowercased constant names in
 * declaration order; e.g. "google-oauth2|123" contains "google", giving Google.
 */
fun JWT.authType() =
    getClaim(AUTH_TYPE).asString()?.lowercase(Locale.ROOT)
        ?.let { sub ->
            AuthType.values().firstOrNull { sub.contains(it.name.lowercase(Locale.ROOT)) }
        }

fun String?.authTypeOrNone(): AuthType {
    if (this == null) {
        Timber.e("Auth0 - default to AuthType.None, empty token")
        return AuthType.None
    }
    return try {
        (JWT(this).authType() ?: AuthType.None).also { type ->
            if (type == AuthType.None) {
                Timber.e("Auth0 - default to AuthType.None, unknown token")
            }
        }
    } catch (e: Exception) {
        Timber.e(e, "Auth0 - default to AuthType.None, bad token")
        AuthType.None
    }
}
