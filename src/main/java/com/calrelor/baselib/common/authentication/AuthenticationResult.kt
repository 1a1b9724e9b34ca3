/*
 * Bundles a finished login's token, credential, profile, origin and sign-in flag into an immutable
 * result. Callers fill the mutable Builder through chained setters, each returning the builder
 * itself, then call build with a PersistentStore. build writes the last email, origin and auth
 * type to that store before constructing the result, so each build also updates the persisted
 * login state.
 */
package com.calrelor.baselib.common.authentication

import com.calrelor.baselib.common.system.PersistentStore
import com.calrelor.baselib.model.Credential

data class AuthenticationResult(
    val authToken: AuthenticationToken,
    val credential: Credential,
    val profile: AuthenticationProfile,
    val authOrigin: AuthOrigin,
    val isSignIn: Boolean
) {

    /**
     * Declared in the body, so it stays out of the generated equals, hashCode and copy; it is read
     * from the token at construction.
     */
    val authType = authToken.authType

    data class Builder(
        var authToken: AuthenticationToken? = null,
        var credential: Credential? = null,
        var profile: AuthenticationProfile? = null,
        var isSignIn: Boolean? = null,
        var email: String? = null,
        var authOrigin: AuthOrigin? = null
    ) {


        fun authToken(input: AuthenticationToken) = apply { this.authToken = input }

        fun credential(input: Credential) = apply { this.credential = input }

        fun profile(input: AuthenticationProfile) = apply { this.profile = input }

        fun isSignIn(input: Boolean) = apply { this.isSignIn = input }

        fun authOrigin(input: AuthOrigin) = apply { this.authOrigin = input }

        /**
         * authToken, profile, authOrigin, credential and isSignIn must all be set; any still null
         * throws NullPointerException at its !!.
         */
        fun build(store: PersistentStore): AuthenticationResult {
            // The last signed-in email is only remembered for email and untyped logins
            if (authToken?.authType != AuthType.None) {
                // For example, an Email token stores profile.email, while any type other than
                // Email or None clears the stored email to null.
                if (authToken?.authType != AuthType.Email) {
                    store.setLastEmailLoggedIn(null)
                } else {
                    store.setLastEmailLoggedIn(profile!!.email)
                }
            } else {
                store.setLastEmailLoggedIn(profile!!.email)
            }


            store.setLastAuthOrigin(authOrigin!!)
            store.setLastAuthType(authToken!!.authType)

            return AuthenticationResult(
                authToken!!,
                credential!!,
                profile!!,
                authOrigin!!,
                isSignIn!!
            )
        }

        override fun toString(): String {
            return "Builder(authToken=$authToken, credential=$credential, profile=$profile, isSignIn=$isSignIn, email=$email, authOrigin=$authOrigin)"
        }


    }

    override fun toString(): String {
        return "AuthenticationResult(authType=${authToken.authType}, firstName=${profile.firstName}, email=${profile.email}, authOrigin=$authOrigin, isSignIn=$isSignIn)"
    }




}
