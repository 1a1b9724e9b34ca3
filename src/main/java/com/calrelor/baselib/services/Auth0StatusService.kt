/*
 * Gets the SSO connection for an email by handing it to Auth0StatusApiService.defer, so no request
 * is sent until the returned Observable is subscribed.
 */
package com.calrelor.baselib.services

import com.calrelor.baselib.common.system.PersistentStore
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Service class for Auth0 status.
 */
class Auth0StatusService @Inject constructor() {
    @Inject lateinit var persistentStore: PersistentStore
    @Inject lateinit var auth0ApiService: Auth0StatusApiService

    fun getSsoConnection(email: String): Observable<String> =
            auth0ApiService.defer(email)
}
