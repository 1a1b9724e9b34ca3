/*
 * Wraps a GraphQL query so that a caller can set a cache lifetime and then fetch it through the
 * shared client with the given request headers. The call is built inside defer, so it uses the
 * timeToLive set before subscription.
 */
package com.calrelor.baselib.services

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.request.RequestHeaders
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class GraphQuery<D : Operation.Data, T, V: Operation.Variables>(val query: Query<D, T, V>) {

    // Cache lifetime in minutes; a non-positive value skips the cache-first policy
    private var timeToLive = -1L

    fun timeToLive(minutes: Long): GraphQuery<D, T, V> {
        timeToLive = minutes
        return this
    }

    fun fetch(requestHeaders: RequestHeaders): Observable<Response<T>> = Observable.defer {
        var call = GraphGateway.client.query(query).toBuilder().requestHeaders(requestHeaders).build()
        if (timeToLive > 0L) {
            // After timeToLive(5), cached responses are served first and expire five minutes after
            // they are stored.
            call = call.toBuilder().httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(timeToLive, TimeUnit.MINUTES)).build()
        }
        Rx2Apollo.from(call).logCall("query: $query")
    }
}
