/*
 * Supplies an OkHttp interceptor built from a Context, which in this code is always a
 * FakeChuckerReleaseInterceptor.
 */
package com.calrelor.baselib.di.modules

import android.content.Context
import okhttp3.Interceptor

object ChuckerInterceptorProvider {

    fun provideChuckerInterceptor(context: Context): Interceptor {
        return FakeChuckerReleaseInterceptor(context)
    }

}
