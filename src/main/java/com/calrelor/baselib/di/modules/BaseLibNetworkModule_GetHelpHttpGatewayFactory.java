/*
 * Turns a HelpHttpGateway into the general HttpGateway type through
 * BaseLibNetworkModule.getHelpHttpGateway. get() pulls one gateway from the provider on each call
 * and forwards it to the static helper. The static form can be called with a ready gateway and no
 * provider.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.network.HelpHttpGateway;
import com.calrelor.baselib.network.HttpGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_GetHelpHttpGatewayFactory implements Factory<HttpGateway> {
  private final BaseLibNetworkModule module;

  private final Provider<HelpHttpGateway> helpHttpGatewayProvider;

  public BaseLibNetworkModule_GetHelpHttpGatewayFactory(BaseLibNetworkModule module,
      Provider<HelpHttpGateway> helpHttpGatewayProvider) {
    this.module = module;
    this.helpHttpGatewayProvider = helpHttpGatewayProvider;
  }

  @Override
  public HttpGateway get() {
    // Calls the provider again on every invocation, because this factory keeps no result of its
    // own.
    return getHelpHttpGateway(module, helpHttpGatewayProvider.get());
  }

  public static BaseLibNetworkModule_GetHelpHttpGatewayFactory create(
      BaseLibNetworkModule module, Provider<HelpHttpGateway> helpHttpGatewayProvider) {
    return new BaseLibNetworkModule_GetHelpHttpGatewayFactory(module, helpHttpGatewayProvider);
  }

  public static HttpGateway getHelpHttpGateway(BaseLibNetworkModule module,
      HelpHttpGateway helpHttpGateway) {
    // Rejects a null gateway from the module with a NullPointerException instead of passing it on
    // to code that depends on HttpGateway.
    return Preconditions.checkNotNullFromProvides(module.getHelpHttpGateway(helpHttpGateway));
  }
}
