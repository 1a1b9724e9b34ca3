/*
 * Provides the MobileV2HttpGateway in its HttpGateway form by calling
 * BaseLibNetworkModule.getMobileV2HttpGateway. get() resolves the gateway from httpGatewayProvider
 * and delegates to the static helper. This class holds only the module and the provider, so
 * repeated get() calls repeat both steps.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.network.MobileV2HttpGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_GetMobileV2HttpGatewayFactory implements Factory<HttpGateway> {
  private final BaseLibNetworkModule module;

  private final Provider<MobileV2HttpGateway> httpGatewayProvider;

  public BaseLibNetworkModule_GetMobileV2HttpGatewayFactory(BaseLibNetworkModule module,
      Provider<MobileV2HttpGateway> httpGatewayProvider) {
    this.module = module;
    this.httpGatewayProvider = httpGatewayProvider;
  }

  @Override
  public HttpGateway get() {
    // One provider lookup and one module call happen on every get().
    return getMobileV2HttpGateway(module, httpGatewayProvider.get());
  }

  public static BaseLibNetworkModule_GetMobileV2HttpGatewayFactory create(
      BaseLibNetworkModule module, Provider<MobileV2HttpGateway> httpGatewayProvider) {
    return new BaseLibNetworkModule_GetMobileV2HttpGatewayFactory(module, httpGatewayProvider);
  }

  public static HttpGateway getMobileV2HttpGateway(BaseLibNetworkModule module,
      MobileV2HttpGateway httpGateway) {
    // A null from the module is not passed through; the check throws a NullPointerException
    // instead.
    return Preconditions.checkNotNullFromProvides(module.getMobileV2HttpGateway(httpGateway));
  }
}
