/*
 * Assembles the OkHttpClient used for graph requests from four interceptors and a Config.Build.
 * Unlike the other factories here, it takes no module instance, because
 * BaseLibNetworkModule.graphHttpClient is static. get() resolves each of the five providers once
 * per call and passes the results positionally to graphHttpClient. Since all four interceptor
 * providers share the type Provider<Interceptor>, only their parameter position tells them apart.
 * Swapping two of them would still compile but would wire the wrong interceptor into the wrong
 * slot.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class BaseLibNetworkModule_GraphHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Every interceptor dependency has the same type, so correctness depends on constructor
   * arguments arriving in the declared order: user agent, http config, authorization, chucker.
   */
  private final Provider<Interceptor> userAgentInterceptorProvider;

  private final Provider<Interceptor> httpConfigInterceptorProvider;

  private final Provider<Interceptor> authorizationInterceptorProvider;

  private final Provider<Interceptor> chuckerInterceptorProvider;

  /**
   * The build configuration is the fifth and last argument, both to the constructor and to
   * graphHttpClient.
   */
  private final Provider<Config.Build> configProvider;

  public BaseLibNetworkModule_GraphHttpClientFactory(
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> httpConfigInterceptorProvider,
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<Interceptor> chuckerInterceptorProvider, Provider<Config.Build> configProvider) {
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.httpConfigInterceptorProvider = httpConfigInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right, so the user agent interceptor is fetched first and the
    // config last; a new client is requested from the module on every call.
    return graphHttpClient(userAgentInterceptorProvider.get(), httpConfigInterceptorProvider.get(), authorizationInterceptorProvider.get(), chuckerInterceptorProvider.get(), configProvider.get());
  }

  public static BaseLibNetworkModule_GraphHttpClientFactory create(
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> httpConfigInterceptorProvider,
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<Interceptor> chuckerInterceptorProvider, Provider<Config.Build> configProvider) {
    return new BaseLibNetworkModule_GraphHttpClientFactory(userAgentInterceptorProvider, httpConfigInterceptorProvider, authorizationInterceptorProvider, chuckerInterceptorProvider, configProvider);
  }

  public static OkHttpClient graphHttpClient(Interceptor userAgentInterceptor,
      Interceptor httpConfigInterceptor, Interceptor authorizationInterceptor,
      Interceptor chuckerInterceptor, Config.Build config) {
    // The static module method is called without any module instance, and a null client causes a
    // NullPointerException at provision.
    return Preconditions.checkNotNullFromProvides(BaseLibNetworkModule.graphHttpClient(userAgentInterceptor, httpConfigInterceptor, authorizationInterceptor, chuckerInterceptor, config));
  }
}
