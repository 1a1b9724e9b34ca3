/*
 * Runs a GraphQL mutation through the shared client and exposes it as an Rx observable. Because of
 * Observable.defer, a new call is built for each subscriber.
 */
package com.calrelor.baselib.services

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable

class GraphMutation<D : Operation.Data, T, V: Operation.Variables>(val mutation: Mutation<D, T, V>) {
    fun perform(): Observable<Response<T>> = Observable.defer {
        val observable = Rx2Apollo.from(GraphGateway.client.mutate(mutation))
        observable.logCall("mutation: $mutation")
    }
}
