/*
 * Carries the settings of one authentication request, set through chained setters. The copy
 * constructor duplicates every setting so one can be changed without touching the caller's
 * instance. Because this data class has only activity in its primary constructor, equals, hashCode
 * and copy consider activity alone.
 */
package com.calrelor.baselib.common.authentication

import android.app.Activity
import io.reactivex.Observable

data class AuthInput(val activity: Activity) {
    internal var authType = AuthType.None
    internal var authOrigin = AuthOrigin.US
    internal var email: String? = null
    internal var app: String? = null
    /**
     * The sign-in flow discards this observable's values and maps each emission back to the token
     * and profile pair.
     */
    internal var profileObservableProvider: ((AuthenticationProfile) -> Observable<AuthenticationProfile>)? =
        null
    /**
     * Returning true keeps the sign-in flow from reporting that error, but the error still
     * propagates.
     */
    internal var errorFilter: ((Throwable) -> Boolean)? = null
    internal var authConnection: String? = null

    constructor(input: AuthInput) : this(input.activity) {
        this.authType = input.authType
        this.authOrigin = input.authOrigin
        this.email = input.email
        this.app = input.app
        this.profileObservableProvider = input.profileObservableProvider
        this.errorFilter = input.errorFilter
        this.authConnection = input.authConnection
    }

    fun authType(authType: AuthType) = apply { this.authType = authType }

    fun authOrigin(authOrigin: AuthOrigin) = apply { this.authOrigin = authOrigin }

    fun email(email: String?) = apply { this.email = email }

    fun app(app: String) = apply { this.app = app }

    fun profileObservableProvider(provider: (AuthenticationProfile) -> Observable<AuthenticationProfile>) =
        apply { profileObservableProvider = provider }

    fun errorFilter(filter: (Throwable) -> Boolean) = apply { errorFilter = filter }

    fun authConnection(connectionName: String) = apply { authConnection = connectionName }

    override fun toString() =
        "AuthInput(activity=$activity, authType=$authType, authOrigin=$authOrigin, email=$email, app=$app, " +
            "profileObservableProvider=$profileObservableProvider, errorFilter=$errorFilter authConnection=$authConnection)"
}
