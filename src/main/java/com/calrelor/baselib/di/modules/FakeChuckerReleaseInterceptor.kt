package com.calrelor.baselib.di.modules

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Release stand-in for the HTTP inspector: passes every request through unchanged.
 */
class FakeChuckerReleaseInterceptor(context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
