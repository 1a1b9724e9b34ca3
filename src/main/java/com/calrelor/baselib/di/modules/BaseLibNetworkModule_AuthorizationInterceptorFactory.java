/*
 * Dagger factory for the AuthorizationInterceptor binding: it pulls a Network from its provider
 * and passes it to the module's authorizationInterceptor method.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.utils.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BaseLibNetworkModule_AuthorizationInterceptorFactory
    implements Factory<Interceptor> {
  private final BaseLibNetworkModule module;

  private final Provider<Network> networkProvider;

  public BaseLibNetworkModule_AuthorizationInterceptorFactory(
      BaseLibNetworkModule module, Provider<Network> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public Interceptor get() {
    // Each get() resolves a Network and builds a new interceptor; nothing is cached here.
    return authorizationInterceptor(module, networkProvider.get());
  }

  public static BaseLibNetworkModule_AuthorizationInterceptorFactory create(
      BaseLibNetworkModule module, Provider<Network> networkProvider) {
    return new BaseLibNetworkModule_AuthorizationInterceptorFactory(module, networkProvider);
  }

  /**
   * Static so generated component code can call it directly; a null from the module method becomes
   * an exception here.
   */
  public static Interceptor authorizationInterceptor(BaseLibNetworkModule instance, Network network) {
    return Preconditions.checkNotNullFromProvides(instance.authorizationInterceptor(network));
  }
}
