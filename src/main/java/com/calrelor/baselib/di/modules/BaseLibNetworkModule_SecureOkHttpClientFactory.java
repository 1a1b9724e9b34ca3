/*
 * Produces a second OkHttpClient from an existing regular client plus the user agent and chucker
 * interceptors, through the static BaseLibNetworkModule.secureOkHttpClient. Because it takes the
 * regular client as an input, resolving this factory also resolves that client through its
 * provider first. No module instance is held, since the method is static.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class BaseLibNetworkModule_SecureOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Fetched first in get(), so building this client always starts by obtaining the regular one
   * from its provider.
   */
  private final Provider<OkHttpClient> regularClientProvider;

  private final Provider<Interceptor> userAgentInterceptorProvider;

  private final Provider<Interceptor> chuckerInterceptorProvider;

  public BaseLibNetworkModule_SecureOkHttpClientFactory(
      Provider<OkHttpClient> regularClientProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> chuckerInterceptorProvider) {
    this.regularClientProvider = regularClientProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return secureOkHttpClient(regularClientProvider.get(), userAgentInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static BaseLibNetworkModule_SecureOkHttpClientFactory create(
      Provider<OkHttpClient> regularClientProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> chuckerInterceptorProvider) {
    return new BaseLibNetworkModule_SecureOkHttpClientFactory(
        regularClientProvider,
        userAgentInterceptorProvider,
        chuckerInterceptorProvider);
  }

  /**
   * A null client from the module becomes a NullPointerException instead of being injected.
   */
  public static OkHttpClient secureOkHttpClient(OkHttpClient regularClient,
      Interceptor userAgentInterceptor, Interceptor chuckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(BaseLibNetworkModule.secureOkHttpClient(regularClient, userAgentInterceptor, chuckerInterceptor));
  }
}
