/*
 * Extension helpers for Apollo GraphQL response streams: logCall adds debug logs on subscribe, on
 * each response and on error, and mapData turns each response into its data or into an
 * SmException.
 */
package com.calrelor.baselib.services

import com.apollographql.apollo.api.Response
import com.calrelor.baselib.model.SmException
import com.calrelor.baselib.utils.Threads
import io.reactivex.Observable
import timber.log.Timber

fun <T : Any> Observable<Response<T>>.logCall(call: String): Observable<Response<T>> {

    // Taken once when logCall is applied, so every subscription of the returned stream logs this
    // same request number.
    val requestNumber = GraphGateway.getRequestNumber()

    return this
            .doOnSubscribe {
                Timber.d("-> graph $call, req#: $requestNumber - ${Threads.logCurrent()}")
            }
            .doOnNext { response ->
                Timber.d("<- graph $call, req#: $requestNumber, fromCache: ${response.isFromCache} - ${Threads.logCurrent()}")
            }
            .doOnError { error ->
                Timber.e("<- graph failed $call, req#: $requestNumber, error: ${error.localizedMessage} - ${Threads.logCurrent()}")
            }
}

fun <T : Any> Observable<Response<T>>.mapData(): Observable<T> {
    // Errors are checked first, so a response carrying both errors and data still fails the
    // stream.
    return map { response ->
        response.errors?.let { errors ->
            throw SmException(
                    GraphException("graph response: $response, errors: $errors", errors)
            )
        }

        response.data
                ?: throw SmException("graph response: $response returns empty data", null, false)
    }
}
