/*
 * Exposes an AuthHttpGateway under the plain HttpGateway type by running it through
 * BaseLibNetworkModule.getAuthHttpGateway. get() asks the provider for a gateway and passes it to
 * the static helper on every call. No instance is kept between calls, so any sharing of the
 * gateway depends on the provider that is passed in.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.network.AuthHttpGateway;
import com.calrelor.baselib.network.HttpGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_GetAuthHttpGatewayFactory implements Factory<HttpGateway> {
  private final BaseLibNetworkModule module;

  private final Provider<AuthHttpGateway> authHttpGatewayProvider;

  public BaseLibNetworkModule_GetAuthHttpGatewayFactory(BaseLibNetworkModule module,
      Provider<AuthHttpGateway> authHttpGatewayProvider) {
    this.module = module;
    this.authHttpGatewayProvider = authHttpGatewayProvider;
  }

  @Override
  public HttpGateway get() {
    // Nothing is stored between calls, so each get() goes back to the provider and then to the
    // module method.
    return getAuthHttpGateway(module, authHttpGatewayProvider.get());
  }

  public static BaseLibNetworkModule_GetAuthHttpGatewayFactory create(BaseLibNetworkModule module,
      Provider<AuthHttpGateway> authHttpGatewayProvider) {
    return new BaseLibNetworkModule_GetAuthHttpGatewayFactory(module, authHttpGatewayProvider);
  }

  public static HttpGateway getAuthHttpGateway(BaseLibNetworkModule module,
      AuthHttpGateway authHttpGateway) {
    // A null return from the module method raises a NullPointerException here, so consumers of
    // HttpGateway never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(module.getAuthHttpGateway(authHttpGateway));
  }
}
