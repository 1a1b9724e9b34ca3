/*
 * Exchanges an Auth0 ID token or a target user id for a credential. A caller configures an
 * Auth0CredentialApiInput through getCredential. The input's action picks the endpoint, and its
 * params are posted as JSON. The reply is checked and parsed into a Credential. A valid credential
 * is saved to the persistent store, and the session monitor then emits either a signed-in or a
 * switched-account event. Caching is disabled: toCache does nothing and fromCache offers nothing.
 */
package com.calrelor.baselib.services

import com.calrelor.baselib.common.system.PersistentStore
import com.calrelor.baselib.common.system.SessionObservable
import com.calrelor.baselib.di.MobileGateway
import com.calrelor.baselib.model.Credential
import com.calrelor.baselib.model.SmException
import com.calrelor.baselib.network.HttpGateway
import com.calrelor.baselib.utils.ErrorHandler
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONObject
import timber.log.Timber

/**
 * Service class for fetching a credential in exchange for an Auth0 ID token.
 */
class Auth0CredentialApiService @Inject constructor() : ApiService<Auth0CredentialApiInput, Credential> {
    @Inject @MobileGateway lateinit var gateway: HttpGateway
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var sessionMonitor: SessionObservable
    @Inject lateinit var persistentStore: PersistentStore
    @Inject lateinit var inputProvider: Provider<Auth0CredentialApiInput>

    @Throws(SmException::class)
    override fun toCache(input: Auth0CredentialApiInput, out: Credential) =
        Unit

    override fun fromCache(input: Auth0CredentialApiInput): Observable<Credential>? =
        null

    /**
     * Observable.defer delays the call to Services.observeApi until subscription, so building the
     * Observable sends no request.
     */
    override fun defer(input: Auth0CredentialApiInput): Observable<Credential> =
        Observable.defer { Services.observeApi(this, input, "get credential: $input") }

    override fun fromApi(input: Auth0CredentialApiInput): Observable<Credential> =
        gateway
            .path(
                when (input.action) {
                    Auth0CredentialApiInput.Action.SignIn -> "/auth/login"
                    Auth0CredentialApiInput.Action.SignUp -> "/auth/signup"
                    Auth0CredentialApiInput.Action.SwitchLinkedAccount -> "/auth/authenticate_linked_acct_by_header"
                }
            )
                .body(JSONObject(input.params).toString())
                .post()
                .map { parseResponse(it) }
                .doOnNext { credential ->
                    sessionMonitor.onGetCredential()
                    // The store call and the log line run before the emit below, so event handlers
                    // run only after setCredential has returned.
                    persistentStore.setCredential(credential)
                    Timber.d("new credential [${input.action}]: $credential")
                    // SignIn and SignUp both emit signed-in; only SwitchLinkedAccount emits
                    // switched-account.
                    when (input.action) {
                        Auth0CredentialApiInput.Action.SwitchLinkedAccount -> sessionMonitor.emitSwitchedAccount()
                        else -> sessionMonitor.emitSignedIn()
                    }
                }

    @Throws(SmException::class)
    override fun parseResponse(apiResponse: String): Credential {
        val json = errorHandler.verifyApiResponse(apiResponse)
        return Credential(json).apply {
                    // The throw inside map becomes an onError on the stream, so doOnNext never
                    // stores or announces a credential without a token.
                    if (token == null) throw SmException("Empty credential token", null, false)
                }
    }

    /**
     * The instance comes from the provider and the configurator is applied to it; apply returns
     * that instance, so whatever the configurator returns is ignored.
     */
    fun getCredentialInput(configurator: Auth0CredentialApiInput.() -> Auth0CredentialApiInput): Auth0CredentialApiInput
            = inputProvider.get().apply { configurator.invoke(this) }

    /**
     * For example, getCredential { setSignUp(token) } yields an input with action SignUp, and
     * subscribing posts it to /auth/signup.
     */
    fun getCredential(configurator: Auth0CredentialApiInput.() -> Auth0CredentialApiInput): Observable<Credential> =
        getCredentialInput(configurator).run(::defer)
}
