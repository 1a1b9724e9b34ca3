/*
 * Wraps Auth0 web login, web logout and user-info lookups in RxJava Observables that each emit one
 * value and complete, or emit an error. signIn and signUp both get a login request from
 * buildWebAuth, which uses the origin's client id and domain from the injected Auth0Configuration
 * and adds extra authorize parameters. authenticate then starts that request in a Custom Tab and
 * maps the returned Credentials to an AuthenticationToken. Login and profile failures pass through
 * generateSMException, while logout failures wrap the error message directly. The injected fields
 * must be set before any call, since requests read configuration and locale and failure handlers
 * read context.
 */
package com.calrelor.baselib.common.authentication

import android.app.Activity
import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.CustomTabsOptions
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.request.DefaultClient
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.calrelor.baselib.R
import com.calrelor.baselib.common.system.EnvironmentConfig
import com.calrelor.baselib.di.LocaleLanguage
import com.calrelor.baselib.model.SmError
import com.calrelor.baselib.model.SmException
import com.calrelor.baselib.utils.Threads
import com.calrelor.foundation.di.AppContext
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Runs Auth0 auth operations (sign in, sign up, sign out, profile retrieval) through Custom Tabs
 */

class Auth0Authenticator @Inject constructor() {

    /**
     * Sent as the sm.locale parameter on every login request built by buildWebAuth.
     */
    @Inject
    @LocaleLanguage
    lateinit var locale: String

    /**
     * Used only to resolve localized error message strings in the failure paths.
     */
    @Inject
    @AppContext
    lateinit var context: Context

    /**
     * Both maps need an entry for every AuthOrigin passed in, because the domain and clientId
     * lookups below use !! and throw when an entry is missing.
     */
    @Inject
    lateinit var configuration: Auth0Configuration

    /**
     * The first three values are Auth0 error codes matched in generateSMException, and the rest
     * are the OAuth scope plus the keys and values of the extra authorize parameters.
     */
    companion object {
        private const val AUTH0_CANCELLED = "a0.authentication_canceled"
        private const val AUTH0_BROWSER_NOT_AVAILABLE = "a0.browser_not_available"
        private const val AUTH0_ACCESS_DENIED = "access_denied"

        private const val SCOPE = "openid profile email"
        private const val SIGN_UP = "sign-up"
        private const val SM_SSO = "sm.sso"
        private const val HIDE = "hide"
        private const val SM_SHOW = "sm.show"
        private const val SM_EMAIL = "sm.email"
        private const val SM_LOCALE = "sm.locale"
        private const val SM_PROMPT = "prompt"
        private const val LOGIN = "login"
        private const val SM_APP = "sm.app"
        private const val NONCE = "nonce"
    }

    /**
     * signIn and signUp differ only in that SignUp adds sm.show=sign-up. The request is built when
     * the method is called, but no tab opens until the Observable is subscribed.
     */
    fun signIn(input: AuthInput): Observable<AuthenticationToken> = authenticate(input.activity, buildWebAuth(AuthAction.SignIn, input))
    fun signUp(input: AuthInput): Observable<AuthenticationToken> = authenticate(input.activity, buildWebAuth(AuthAction.SignUp, input))
    /**
     * Signs out through the browser for the given origin and emits true on success. On failure it
     * uses the Auth0 message, or logout_failed_err when that message is null, as a plain
     * SmException with the Auth0 error as its cause.
     */
    fun signOut(activity: Activity, authOrigin: AuthOrigin): Observable<Boolean> =
        Observable.create { emitter ->
            Timber.d("Auth0 - logout request ${Threads.logCurrent()}")

            val callback = object : Callback<Void?, AuthenticationException> {
                override fun onFailure(error: AuthenticationException) {
                    val message = error.message ?: context.getString(R.string.logout_failed_err)
                    Timber.e(error, "Auth0 - Error on logout: $message ${Threads.logCurrent()}")
                    val exception = SmException(message, null, false).initCause(error)
                    emitter.onError(exception)
                }

                override fun onSuccess(result: Void?) {
                    Timber.d("Auth0 - Logout successful ${Threads.logCurrent()}")
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            }

            // Reuses the same tab options as login, so both flows look alike.
            WebAuthProvider.logout(authOrigin.getAuth0())
                .withCustomTabsOptions(buildTabOptions())
                .start(activity, callback)
        }

    /**
     * Calls the user-info endpoint with the access token and keeps only the given name and email
     * of the returned profile.
     */
    fun retrieveProfile(accessToken: String, authOrigin: AuthOrigin): Observable<AuthenticationProfile> =
        Observable.create<AuthenticationProfile> { emitter ->
            Timber.d("Auth0 - retrieve profile, authOrigin: $authOrigin, ${Threads.logCurrent()}")
            AuthenticationAPIClient(authOrigin.getAuth0())
                .userInfo(accessToken)
                .start(object : Callback<UserProfile, AuthenticationException> {
                    override fun onSuccess(result: UserProfile) {
                        Timber.d("Auth0 - profile retrieved, ${Threads.logCurrent()}")
                        val profile = AuthenticationProfile(result.givenName, result.email)
                        emitter.onNext(profile)
                        emitter.onComplete()
                    }

                    override fun onFailure(error: AuthenticationException) {
                        Timber.e(error, "Auth0 - Error on retrieving profile ${Threads.logCurrent()}")
                        emitter.onError(generateSMException(error))
                    }
                })
        }

    /**
     * Builds the login request with a fixed scope and the configured callback scheme. The extra
     * parameters are added last and are sent with the authorize request.
     */
    private fun buildWebAuth(action: AuthAction, input: AuthInput): WebAuthProvider.Builder {
        val request = WebAuthProvider.login(input.authOrigin.getAuth0())
            .withScope(SCOPE)
            .withScheme(configuration.scheme)
            .withCustomTabsOptions(buildTabOptions())

        // A connection is set only when the input names one. Otherwise none is forced on the
        // request.
        input.authConnection?.let {
            request.withConnection(it)
        }

        // A new client nonce is made on each build. For example, a sign-up with an email and no
        // app gives nonce, prompt=login, sm.sso=hide, sm.show=sign-up, sm.email and sm.locale, and
        // sm.app is left out.
        val params = mutableMapOf<String, String>().apply {
            put(NONCE, Cryptography.generateClientNonce())
            put(SM_PROMPT, LOGIN)
            input.app?.let { put(SM_APP, it) }
            put(SM_SSO, HIDE)
            if (action == AuthAction.SignUp) {
                put(SM_SHOW, SIGN_UP)
            }
            input.email?.let { put(SM_EMAIL, it) }
            put(SM_LOCALE, locale)
        }

        Timber.d("Auth0 - buildWebAuth, action: $action, params: $params ${Threads.logCurrent()}")
        request.withParameters(params)
        return request
    }

    /**
     * Creates a new Auth0 account for each request from the origin's client id and domain. Test
     * builds also get a networking client with logging switched on.
     */
    private fun AuthOrigin.getAuth0(): Auth0 = Auth0(
        clientId,
        domain
    ).also { account ->
        if (EnvironmentConfig.instance.isTestBuild) {
            account.networkingClient = DefaultClient(enableLogging = true)
            Timber.d("Auth0 - client id: ${account.clientId}, domain: ${account.getDomainUrl()}")
        }
    }

    private fun buildTabOptions(): CustomTabsOptions {
        return CustomTabsOptions.newBuilder()
            .showTitle(true)
            .build()
    }

    /**
     * Shared by signIn and signUp. Each subscription starts the given request, and success emits
     * the id and access tokens and then completes.
     */
    private fun authenticate(activity: Activity, request: WebAuthProvider.Builder): Observable<AuthenticationToken> =
        Observable.create { emitter ->
            Timber.d("Auth0 - authenticate request ${Threads.logCurrent()}")

            val callback = object : Callback<Credentials, AuthenticationException> {
                override fun onFailure(error: AuthenticationException) {
                    emitter.onError(generateSMException(error))
                }

                override fun onSuccess(result: Credentials) {
                    Timber.d("Auth0 - auth successful ${Threads.logCurrent()}")
                    val token = AuthenticationToken(result.idToken, result.accessToken)
                    emitter.onNext(token)
                    emitter.onComplete()
                }
            }

            request.start(activity, callback)
        }

    /**
     * Maps the Auth0 error code to a message, an API status code and a friendly flag. A cancel by
     * the user is the only case marked not friendly and logged at debug level; every other case is
     * logged as an error. The API detail joins the description and code, for example
     * "<description> :: errorCode - access_denied".
     */
    internal fun generateSMException(error: AuthenticationException): SmException {
        val message: String
        val apiCode: Int
        val friendly: Boolean
        when (error.getCode()) {
            AUTH0_CANCELLED -> {
                friendly = false
                message = context.getString(R.string.auth0_user_canceled_err)
                apiCode = SmError.STATUS_CODE_AUTH0_CANCELLED
                Timber.d("Auth0 - error during auth, code: ${error.getCode()} ${Threads.logCurrent()}")
            }
            AUTH0_BROWSER_NOT_AVAILABLE -> {
                friendly = true
                message = context.getString(R.string.auth0_browser_err)
                apiCode = SmError.STATUS_CODE_AUTH0_BROWSER_NOT_AVAILABLE
                Timber.e(error, "Auth0 - error during auth, code: ${error.getCode()} ${Threads.logCurrent()}")
            }
            AUTH0_ACCESS_DENIED -> {
                friendly = true
                message = context.getString(R.string.auth0_access_denied_err)
                apiCode = SmError.STATUS_CODE_AUTH0_ACCESS_DENIED
                Timber.e(error, "Auth0 - error during auth, code: ${error.getCode()} ${Threads.logCurrent()}")
            }
            else -> {
                friendly = true
                message = context.getString(R.string.auth0_err)
                apiCode = SmError.STATUS_CODE_AUTH0_ERROR
                Timber.e(error, "Auth0 - error during auth, code: ${error.getCode()} ${Threads.logCurrent()}")
            }
        }

        val smError = SmError.Builder()
            .message(message, "")
            .friendly(friendly)
            .apiCode(apiCode, "${error.getDescription()} :: errorCode - ${error.getCode()}")
            .build()

        return SmException(smError).apply { initCause(error) }
    }

    /**
     * Throws a NullPointerException when configuration has no domain for this origin.
     */
    private val AuthOrigin.domain: String
        get() = configuration.domains[this]!!

    /**
     * Unlike domain this is public, but it needs the same kind of entry in
     * configuration.clientIds.
     */
    val AuthOrigin.clientId: String
        get() = configuration.clientIds[this]!!
}
