/*
 * Binds a MobileHttpGateway as an HttpGateway by handing it to
 * BaseLibNetworkModule.getMobileHttpGateway. Each get() fetches a gateway from httpGatewayProvider
 * and forwards it to the static helper. That helper also serves callers that already have a
 * gateway instance and no provider.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.network.MobileHttpGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_GetMobileHttpGatewayFactory implements Factory<HttpGateway> {
  private final BaseLibNetworkModule module;

  private final Provider<MobileHttpGateway> httpGatewayProvider;

  public BaseLibNetworkModule_GetMobileHttpGatewayFactory(BaseLibNetworkModule module,
      Provider<MobileHttpGateway> httpGatewayProvider) {
    this.module = module;
    this.httpGatewayProvider = httpGatewayProvider;
  }

  @Override
  public HttpGateway get() {
    // The provider is queried on every call; whether the same gateway comes back each time depends
    // on that provider, not on this class.
    return getMobileHttpGateway(module, httpGatewayProvider.get());
  }

  public static BaseLibNetworkModule_GetMobileHttpGatewayFactory create(
      BaseLibNetworkModule module, Provider<MobileHttpGateway> httpGatewayProvider) {
    return new BaseLibNetworkModule_GetMobileHttpGatewayFactory(module, httpGatewayProvider);
  }

  public static HttpGateway getMobileHttpGateway(BaseLibNetworkModule module,
      MobileHttpGateway httpGateway) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at the point
    // of provision.
    return Preconditions.checkNotNullFromProvides(module.getMobileHttpGateway(httpGateway));
  }
}
