/*
 * Runs the app's authentication flows as Rx observables. An Auth0 sign-in or sign-up yields a
 * token, the token fetches a profile and an optional caller hook runs on that profile. The backend
 * sign-in service then exchanges the id token, falling back to sign-up when the account is
 * missing. persistentStore.dataCenterId is shared state: the flows set it from the chosen
 * AuthOrigin before backend calls, and the SSO helpers switch it temporarily and put it back.
 * Failures of the sign-in, sign-up, SSO sign-in and link flows are reported as non-fatal errors
 * unless they carry the Auth0 cancelled status; the error still reaches the subscriber.
 */
package com.calrelor.baselib.common.authentication

import android.app.Activity

import com.calrelor.baselib.analytics.AuthTrackName
import com.calrelor.baselib.analytics.BaseTrackAction
import com.calrelor.baselib.analytics.BaseTrackParamKey
import com.calrelor.baselib.analytics.BaseTrackParamValue
import com.calrelor.baselib.analytics.TrackEvent
import com.calrelor.baselib.common.system.PersistentStore
import com.calrelor.baselib.model.SmError
import com.calrelor.baselib.model.SmException
import com.calrelor.baselib.services.Auth0StatusService
import com.calrelor.baselib.services.SignInService
import com.calrelor.baselib.services.SignOutService
import com.calrelor.baselib.services.SignUpService
import com.calrelor.baselib.services.ThirdPartyAccountService
import com.calrelor.baselib.utils.Network
import com.calrelor.baselib.utils.NonFatalError

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

/** This class is responsible for all authentication operations user can do.
 * */
class AuthenticationAgent @Inject constructor() {

    @Inject lateinit var auth0Authenticator: Auth0Authenticator
    @Inject lateinit var signInService: SignInService
    @Inject lateinit var signUpService: SignUpService
    @Inject lateinit var signOutService: SignOutService
    @Inject lateinit var thirdPartyAccountService: ThirdPartyAccountService
    @Inject lateinit var mAuth0StatusService: Auth0StatusService
    @Inject lateinit var trackEvent: Provider<TrackEvent>
    @Inject lateinit var mNetwork: Network
    @Inject lateinit var persistentStore: PersistentStore

    /**
     * defer delays the Auth0 call until subscription, so each subscriber starts its own attempt.
     */
    fun signIn(input: AuthInput) = Observable.defer {
        runAllAuthObs(input, auth0Authenticator.signIn(input), AuthAction.SignIn)
    }

    fun signUp(input: AuthInput) = Observable.defer {
        runAllAuthObs(input, auth0Authenticator.signUp(input), AuthAction.SignUp)
    }

    /**
     * Same flow as signIn; only the action attached to error reports differs.
     */
    fun signInSso(input: AuthInput): Observable<AuthenticationResult> {
        return Observable.defer {
            runAllAuthObs(input, auth0Authenticator.signIn(input), AuthAction.SignInSSO)
        }
    }

    /**
     * Token, then profile, then the caller's hook, then the backend exchange, with each step
     * switching to the io scheduler before its flatMap.
     */
    private fun runAllAuthObs(input: AuthInput, auth0Obs: Observable<AuthenticationToken>, action: AuthAction): Observable<AuthenticationResult> {
        return auth0Obs.observeOn(Schedulers.io()).flatMap {
            authToken ->
            auth0Authenticator.retrieveProfile(authToken.accessToken, input.authOrigin).map { authToken to it }
        }.observeOn(Schedulers.io()).flatMap {
            tokenProfilePair ->
            val profile = tokenProfilePair.second
            // Without a hook the pair passes straight through. With one, each hook emission
            // forwards the same pair, so an empty hook observable ends the flow with no result.
            input.profileObservableProvider
                ?.invoke(profile)
                ?.map { tokenProfilePair }
                ?: Observable.just(profile).map { tokenProfilePair }
        }.observeOn(Schedulers.io()).flatMap {
            tokenProfilePair ->
            persistentStore.dataCenterId = input.authOrigin.dataCenterId
            acquireBearerTokenObs(input, tokenProfilePair)
        }.doOnError {
            throwable ->
            if (input.errorFilter?.invoke(throwable) != true) {
                report(throwable, action)
            }
        }
    }

    private fun acquireBearerTokenObs(input: AuthInput, pair: Pair<AuthenticationToken, AuthenticationProfile>): Observable<AuthenticationResult> {
        val authToken = pair.first
        val profile = pair.second

        // Backend sign-in is tried first and tags its credential true. On account-not-present
        // errors it falls back to sign-up, tagged false, and that flag becomes isSignIn. Other
        // errors pass through unchanged.
        return signInService.signIn(authToken.idToken)
                .map { it to true }
                .onErrorResumeNext { it: Throwable ->
                        val smError = SmException.toSmError(it)
                        if (smError != null && accountNotPresent(smError)) {
                            trackAccountNotPresent(input.authOrigin, authToken.authType)
                            signUpService.signUp(authToken.idToken).map { it to false }
                        } else {
                            Observable.error(it)
                        }
                }.map {
                    val credential = it.first
                    val isSignIn = it.second
                    val result = AuthenticationResult.Builder()
                            .authToken(authToken)
                            .credential(credential)
                            .profile(profile)
                            .isSignIn(isSignIn)
                            .authOrigin(input.authOrigin)
                            .build(persistentStore)
                    Timber.d(result.toString())
                    result
                }
    }

    /**
     * dataCenterId is set when this method is called, not at subscription, unlike the flows built
     * inside defer.
     */
    fun signInWithSso(activity: Activity, cookie: String, authOrigin: AuthOrigin): Observable<AuthenticationResult> {
        persistentStore.dataCenterId = authOrigin.dataCenterId
        return Observable.defer {
            signInService.signInWithSso(cookie)
                    .map {
                        // The SSO cookie result carries empty id and access token strings with
                        // type SSO, and a profile without name or email.
                        val result = AuthenticationResult.Builder()
                                .authToken(AuthenticationToken("", "", AuthType.SSO))
                                .credential(it)
                                .profile(AuthenticationProfile(null, null))
                                .isSignIn(true)
                                .authOrigin(authOrigin)
                                .build(persistentStore)
                        Timber.d(result.toString())
                        result
                    }.doOnError {
                        report(it, AuthAction.SignIn)
                    }
        }
    }

    private fun accountNotPresent(smError: SmError): Boolean {
        // A missing-account code or a missing third-party-account code in the response body
        // triggers sign-up.
        return smError.bodyContains(SmError.BODY_ERROR_CODE_ACCOUNT_NOT_PRESENT) || smError.bodyContains(SmError.BODY_ERROR_CODE_THIRD_PARTY_ACCOUNT_NOT_PRESENT)
    }

    /**
     * Sends two events: the failed sign-in with reason no-account, then an automatic sign-up.
     */
    private fun trackAccountNotPresent(origin: AuthOrigin, type: AuthType) {
        Timber.d("sign in with Auth0 token failed for a newly created user account, will try sign up.")
        trackEvent.get().name(AuthTrackName.Auth)
                .action(BaseTrackAction.AuthResult)
                .param(BaseTrackParamKey.AuthOrigin, origin.name)
                .param(BaseTrackParamKey.AuthType, type.trackName)
                .param(BaseTrackParamKey.AuthReason, BaseTrackParamValue.AuthReasonNoAccount)
                .track()
        trackEvent.get().name(AuthTrackName.SignUp)
                .action(BaseTrackAction.Automatic)
                .param(BaseTrackParamKey.AuthOrigin, origin.name)
                .param(BaseTrackParamKey.AuthType, type.trackName)
                .track()
    }

    fun signOut(): Observable<Boolean> {
         return Observable.defer {
             signOutService.signOut()
                     .map { true }
         }
    }

    fun linkThirdPartyAccount(input: AuthInput): Observable<String> {
        return Observable.defer {
            // A copy is used so the caller's input keeps its origin while linking runs against the
            // last stored auth origin.
            val origInput = AuthInput(input).authOrigin(persistentStore.lastAuthOrigin)
            auth0Authenticator.signIn(origInput).flatMap {
                authToken ->
                thirdPartyAccountService.link(origInput.authType.name, authToken.idToken).subscribeOn(Schedulers.io())
            }.doOnError { report(it, AuthAction.Link) }
        }
    }

    fun unlinkThirdPartyAccount(type:AuthType): Observable<String> {
        // Unlike linking, failures here are not reported.
        return Observable.defer { thirdPartyAccountService.unlink(type.name) }
    }

    /**
     * Throwables that are not SmErrors are reported too, tagged with the action name.
     */
    internal fun report(throwable: Throwable, action: AuthAction) {
        val smError = SmException.toSmError(throwable)
        if (smError != null) {
            if (smError.statusCode == SmError.STATUS_CODE_AUTH0_CANCELLED) {
                //errors with this status code are not reported
                return
            }
        }
        AuthONonFatalError().info("action", action.name)
                .exceptionInfo(throwable).report()
    }

    /**
     * clientId is resolved with auth0Authenticator as the receiver scope and applied to the last
     * stored auth origin.
     */
    val lastClientId: String
        get() = with(auth0Authenticator) { persistentStore.lastAuthOrigin.clientId }

    var lastEmailLoggedIn: String?
        get() = persistentStore.lastEmailLoggedIn
        set(value) { persistentStore.lastEmailLoggedIn = value }

    val lastAuthType: AuthType
        get() = persistentStore.lastAuthType

    fun getSsoWebHost(origin: AuthOrigin): String {
        val dataCenterId = persistentStore.dataCenterId
        // Temporarily switches the data center so that webHost is read for origin, restoring the
        // previous id even if the read throws; e.g. stored 0 with EU sets 2, reads, then puts 0
        // back.
        try {
            persistentStore.dataCenterId = origin.dataCenterId
            return mNetwork.webHost
        } finally {
            persistentStore.dataCenterId = dataCenterId //reverting change when error occurs or not
        }
    }

    fun getSsoConnection(authOrigin: AuthOrigin, email: String): Observable<String> {
        return Observable.defer {
            // Captured at subscription inside defer, so each subscriber restores the value that
            // was current when it subscribed.
            val originalDataCenterId = persistentStore.dataCenterId
            persistentStore.dataCenterId = authOrigin.dataCenterId
            // The previous data center is restored on the first emission, on error, on completion or on disposal.
            mAuth0StatusService.getSsoConnection(email)
                    .doOnNext { persistentStore.dataCenterId = originalDataCenterId }
                    .doOnError { persistentStore.dataCenterId = originalDataCenterId }
                    .doOnComplete { persistentStore.dataCenterId = originalDataCenterId }
                    .doOnDispose { persistentStore.dataCenterId = originalDataCenterId }
        }
    }

    /**
     * Non-fatal error type used by report, built with a fixed message and prefix.
     */
    class AuthONonFatalError : NonFatalError("Auth0 error", "auth0-")
}
