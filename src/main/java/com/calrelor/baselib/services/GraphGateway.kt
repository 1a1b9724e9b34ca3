/*
 * Keeps one process-wide Apollo GraphQL client and a running request counter in the companion
 * object. The client getter is synchronized and builds the client on first access. buildClient
 * takes the context, the OkHttp client and the network settings from an InjectHolder, which fills
 * its fields through the base-lib injector when it is constructed. getRequestNumber holds the same
 * companion lock and returns 1, 2, 3 and so on.
 */
package com.calrelor.baselib.services

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.calrelor.baselib.di.BaseLibInjector
import com.calrelor.baselib.utils.Network
import com.calrelor.foundation.di.AppContext
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient

class GraphGateway {

    companion object {

        private var clientField: ApolloClient? = null

        private var requestNumber = 0

        @Synchronized fun getRequestNumber(): Int = ++requestNumber

        // Built on first use and shared afterwards
        val client: ApolloClient
            @Synchronized get() {
                if (clientField == null) {
                    clientField = buildClient()
                }
                return clientField!!
            }

        private fun buildClient() : ApolloClient {
            InjectHolder().apply {
                val cacheDir = File(context.cacheDir, "apolloCache")
                // The HTTP response cache sits in an apolloCache folder under the app cache
                // directory and is capped at 1024 * 1024 bytes, which is 1 MiB.
                val diskCache = DiskLruHttpCacheStore(cacheDir, 1024 * 1024)
                val client = ApolloClient.builder()
                        .okHttpClient(httpClient)
                        .serverUrl(network.getGraphUrl())
                        .httpCache(ApolloHttpCache(diskCache))
                        .build()
                return client
            }
        }
    }

    class InjectHolder {
        @Inject @AppContext lateinit var context: Context
        @Inject @Named("GraphHttpClient") lateinit var httpClient: OkHttpClient
        @Inject lateinit var network: Network

        init {
            BaseLibInjector.Instance.getBaseLibComponent().inject(this)
        }
    }
}
