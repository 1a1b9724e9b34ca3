/*
 * Fetches the ids of every user linked to the current account with a GET on the mobile gateway and
 * turns the JSON reply into a list of strings. defer wraps Services.observeApi so no work starts
 * until subscription. fromCache is always empty and toCache does nothing, so each result comes
 * from fromApi, which passes the raw body to parseResponse.
 */
package com.calrelor.baselib.services

import com.calrelor.baselib.di.MobileGateway
import com.calrelor.baselib.model.SmException
import com.calrelor.baselib.network.HttpGateway
import com.calrelor.baselib.utils.ErrorHandler
import com.calrelor.baselib.utils.GsonUtil
import io.reactivex.Observable
import org.json.JSONException
import javax.inject.Inject

class GetUserIdsApiService @Inject constructor() : ApiService<Void?, List<String>> {

    @Inject lateinit var errorHandler: ErrorHandler
    @MobileGateway @Inject lateinit var gateway: HttpGateway
    @Inject lateinit var gsonUtil: GsonUtil

    override fun defer(input: Void?): Observable<List<String>> = Observable.defer {
        Services.observeApi(this, input, "get all user ids linked to the current account")
    }

    override fun fromCache(input: Void?): Observable<List<String>> = Observable.empty()

    override fun fromApi(input: Void?): Observable<List<String>> =
            gateway.path("/auth/get_user_ids_by_token").get().map { parseResponse(it) }

    @Throws(SmException::class)
    override fun parseResponse(response: String?): List<String> {
        if (response != null) {
            try {
                gsonUtil.fromJson(response, UserIdsData::class.java)?.also {
                    errorHandler.verifyApiData(it)
                    it.userIds?.also { userIds ->
                        return userIds
                    }
                }
            } catch (e: JSONException) {
                // JSON parsing failures are rethrown wrapped in the library's own SmException.
                throw SmException(e)
            }
        }
        // A null body, a null parsed object or a missing userIds field all end here as an empty
        // list.
        return emptyList()
    }

    override fun toCache(input: Void?, output: List<String>) {
    }
}
