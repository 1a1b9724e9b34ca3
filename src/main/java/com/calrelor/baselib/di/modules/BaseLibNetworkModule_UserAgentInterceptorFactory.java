/*
 * Wraps the user agent and app header strings into an okhttp3 Interceptor through
 * BaseLibNetworkModule.userAgentInterceptor. get() reads both string providers, user agent first,
 * every time it is called, so each get() makes a fresh call to the module.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BaseLibNetworkModule_UserAgentInterceptorFactory implements Factory<Interceptor> {
  private final BaseLibNetworkModule module;

  /**
   * Both inputs are Strings, so swapping userAgentProvider and appHeaderProvider in create would
   * compile and pass each value into the other's parameter.
   */
  private final Provider<String> userAgentProvider;

  private final Provider<String> appHeaderProvider;

  public BaseLibNetworkModule_UserAgentInterceptorFactory(
      BaseLibNetworkModule module,
      Provider<String> userAgentProvider,
      Provider<String> appHeaderProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.appHeaderProvider = appHeaderProvider;
  }

  @Override
  public Interceptor get() {
    return userAgentInterceptor(module, userAgentProvider.get(), appHeaderProvider.get());
  }

  public static BaseLibNetworkModule_UserAgentInterceptorFactory create(
      BaseLibNetworkModule module,
      Provider<String> userAgentProvider,
      Provider<String> appHeaderProvider) {
    return new BaseLibNetworkModule_UserAgentInterceptorFactory(
        module, userAgentProvider, appHeaderProvider);
  }

  /**
   * A null interceptor from the module raises NullPointerException here.
   */
  public static Interceptor userAgentInterceptor(
      BaseLibNetworkModule instance, String userAgent, String appHeader) {
    return Preconditions.checkNotNullFromProvides(
        instance.userAgentInterceptor(userAgent, appHeader));
  }
}
