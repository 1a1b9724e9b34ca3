/*
 * Loads the User objects for a list of ids with one GET on the mobile gateway. fromApi packs the
 * ids into a single user_ids query parameter. parseResponse checks the body with the error
 * handler, then builds one User from each entry of its users array. The cache hooks are no-ops, so
 * every call goes to the network.
 */
package com.calrelor.baselib.services

import com.calrelor.baselib.di.MobileGateway
import com.calrelor.baselib.model.SmException
import com.calrelor.baselib.model.User
import com.calrelor.baselib.network.HttpGateway
import com.calrelor.baselib.utils.ErrorHandler
import com.calrelor.baselib.utils.GsonUtil
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Provider

class GetUsersApiService @Inject constructor() : ApiService<List<String>, List<User>> {

    @Inject lateinit var errorHandler: ErrorHandler
    @MobileGateway @Inject lateinit var gateway: HttpGateway
    @Inject lateinit var gsonUtil : GsonUtil
    @Inject lateinit var userProvider: Provider<User>

    override fun defer(input: List<String>): Observable<List<User>> = Observable.defer {
        Services.observeApi(this, input, "get all the user objects linked to the current account")
    }

    override fun fromCache(input: List<String>): Observable<List<User>> = Observable.empty()

    override fun fromApi(input: List<String>): Observable<List<User>> {
        // joinToString uses its default comma-and-space separator, so the ids a and b are sent as
        // "a, b".
        val query = mapOf(Pair("user_ids", input.joinToString { it }))
        return gateway.path("/auth/get_many").queries(query).get().map { parseResponse(it) }
    }

    @Throws(SmException::class)
    override fun parseResponse(response: String?): List<User> {
        if (response != null) {
            return try {
                val users = ArrayList<User>()
                errorHandler.verifyApiResponse(response).optJSONArray("users")?.apply {
                    for(i in (0 until length())) {
                        // Each element is cast to JSONObject and initialises a fresh User taken
                        // from the provider.
                        users.add(userProvider.get().init(get(i) as JSONObject))
                    }
                }
                users
            } catch (e: JSONException) {
                throw SmException(e)
            }
        }
        // A null body gives an empty list, as does a reply with no users array.
        return emptyList()
    }

    override fun toCache(input: List<String>, output: List<User>) {
    }
}
