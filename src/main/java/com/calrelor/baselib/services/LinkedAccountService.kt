/*
 * Gives linked-account operations by delegating to injected API services: fetching user ids,
 * fetching the users for an id list, and getting a credential for switching to a user id;
 * injection must fill the fields before any call.
 */
package com.calrelor.baselib.services

import com.calrelor.baselib.model.Credential
import com.calrelor.baselib.model.User
import io.reactivex.Observable
import javax.inject.Inject

class LinkedAccountService @Inject constructor() {
    @Inject
    lateinit var getIdsService: GetUserIdsApiService

    @Inject
    lateinit var getUsersService: GetUsersApiService

    @Inject
    lateinit var auth0CredentialApiService: Auth0CredentialApiService

    fun getUserIds(): Observable<List<String>> {
        return getIdsService.defer(null)
    }

    fun getUsers(idList: List<String>): Observable<List<User>> {
        return getUsersService.defer(idList)
    }

    fun switchUser(userId:String): Observable<Credential> {
        return auth0CredentialApiService.getCredential {
            setSwitchLinkedAccount(userId)
        }
    }
}
