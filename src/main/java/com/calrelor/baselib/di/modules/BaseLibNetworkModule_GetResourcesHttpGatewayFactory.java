/*
 * Publishes a ResourcesHttpGateway as an HttpGateway through
 * BaseLibNetworkModule.getResourcesHttpGateway. On each get() the gateway is obtained from
 * resourcesHttpGatewayProvider and given to the static helper, which returns the module's result
 * after a null check. The static helper works without providers when a gateway is already in hand.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.network.ResourcesHttpGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_GetResourcesHttpGatewayFactory implements Factory<HttpGateway> {
  private final BaseLibNetworkModule module;

  private final Provider<ResourcesHttpGateway> resourcesHttpGatewayProvider;

  public BaseLibNetworkModule_GetResourcesHttpGatewayFactory(BaseLibNetworkModule module,
      Provider<ResourcesHttpGateway> resourcesHttpGatewayProvider) {
    this.module = module;
    this.resourcesHttpGatewayProvider = resourcesHttpGatewayProvider;
  }

  @Override
  public HttpGateway get() {
    // Nothing is memoised here, so every call reaches both the provider and the module method.
    return getResourcesHttpGateway(module, resourcesHttpGatewayProvider.get());
  }

  public static BaseLibNetworkModule_GetResourcesHttpGatewayFactory create(
      BaseLibNetworkModule module, Provider<ResourcesHttpGateway> resourcesHttpGatewayProvider) {
    return new BaseLibNetworkModule_GetResourcesHttpGatewayFactory(module, resourcesHttpGatewayProvider);
  }

  public static HttpGateway getResourcesHttpGateway(BaseLibNetworkModule module,
      ResourcesHttpGateway resourcesHttpGateway) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so injected HttpGateway values are never null.
    return Preconditions.checkNotNullFromProvides(module.getResourcesHttpGateway(resourcesHttpGateway));
  }
}
