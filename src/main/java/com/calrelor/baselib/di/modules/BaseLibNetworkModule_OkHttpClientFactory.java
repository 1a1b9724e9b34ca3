/*
 * Creates the regular OkHttpClient through the static BaseLibNetworkModule.okHttpClient, combining
 * the user agent, chucker and HTTP config interceptors with the build Config. Because the module
 * method is static, the factory holds no module, only four providers. All four are resolved on
 * each get() call and passed in constructor order.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class BaseLibNetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * All three interceptor providers share the Interceptor type, so the order given to create alone
   * decides which binding fills each slot.
   */
  private final Provider<Interceptor> userAgentInterceptorProvider;

  private final Provider<Interceptor> chuckerInterceptorProvider;

  private final Provider<Interceptor> httpConfigInterceptorProvider;

  private final Provider<Config.Build> configProvider;

  public BaseLibNetworkModule_OkHttpClientFactory(
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> chuckerInterceptorProvider,
      Provider<Interceptor> httpConfigInterceptorProvider,
      Provider<Config.Build> configProvider) {
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.httpConfigInterceptorProvider = httpConfigInterceptorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(userAgentInterceptorProvider.get(), chuckerInterceptorProvider.get(), httpConfigInterceptorProvider.get(), configProvider.get());
  }

  public static BaseLibNetworkModule_OkHttpClientFactory create(
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> chuckerInterceptorProvider,
      Provider<Interceptor> httpConfigInterceptorProvider,
      Provider<Config.Build> configProvider) {
    return new BaseLibNetworkModule_OkHttpClientFactory(
        userAgentInterceptorProvider,
        chuckerInterceptorProvider,
        httpConfigInterceptorProvider,
        configProvider);
  }

  /**
   * The order in which the interceptors are applied is decided inside the module method; this
   * method only forwards them and turns a null client into a NullPointerException.
   */
  public static OkHttpClient okHttpClient(
      Interceptor userAgentInterceptor,
      Interceptor chuckerInterceptor,
      Interceptor httpConfigInterceptor,
      Config.Build config) {
    return Preconditions.checkNotNullFromProvides(BaseLibNetworkModule.okHttpClient(userAgentInterceptor, chuckerInterceptor, httpConfigInterceptor, config));
  }
}
