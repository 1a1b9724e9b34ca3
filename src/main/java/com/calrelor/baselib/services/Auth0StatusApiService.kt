/*
 * Asks the backend which Auth0 connection an email belongs to. The encoded email is sent as a
 * query to /auth/status, and the reply is reduced to the connection name, with an empty string
 * when no name is given. Nothing is cached.
 */
package com.calrelor.baselib.services

import android.net.Uri
import com.calrelor.baselib.di.MobileGateway
import com.calrelor.baselib.model.SmException
import com.calrelor.baselib.network.HttpGateway
import com.calrelor.baselib.utils.ErrorHandler
import io.reactivex.Observable
import javax.inject.Inject
import org.json.JSONException

class Auth0StatusApiService @Inject constructor() : ApiService<String, String> {

    companion object {
        const val EMAIL = "email"
        private const val AUTH0_CONNECTION_NAME = "auth0_connection_name"
    }

    @Inject @MobileGateway lateinit var gateway: HttpGateway
    @Inject lateinit var errorHandler: ErrorHandler

    override fun toCache(input: String, out: String) = Unit

    /**
     * Returns an empty Observable instead of null, so no cached value is offered.
     */
    override fun fromCache(email: String): Observable<String> =
        Observable.empty<String>()

    override fun defer(email: String): Observable<String> =
        Observable.defer { Services.observeApi(this, email, "get the Auth0 connection for $email") }

    override fun fromApi(email: String): Observable<String> =
        gateway
            .path( "/auth/status")
                .queries(mapOf(EMAIL to Uri.encode(email)))
                .get()
                .map { parseResponse(it) }

    override fun parseResponse(apiResponse: String): String =
        errorHandler.verifyApiResponse(apiResponse).run {
            try {
                optString(AUTH0_CONNECTION_NAME, "")
                    .run {
                        // This maps the text "null" in any letter case to an empty string, e.g.
                        // {"auth0_connection_name": null} becomes "". A missing key also yields ""
                        // through the optString default.
                        if (equals("null", ignoreCase = true)) "" else this
                    }
            } catch (e: JSONException) { throw SmException(e) }
        }
}
