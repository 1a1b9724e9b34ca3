/*
 * Derives the resources URL DynamicString from the web host through
 * BaseLibNetworkModule.resourcesUrl; get() reads the web host provider on each call and rejects a
 * null module result with NullPointerException.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.utils.DynamicString;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_ResourcesUrlFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  /**
   * Only the host is injected; how the resources address is formed from it lives in the module
   * method.
   */
  private final Provider<DynamicString> webHostProvider;

  public BaseLibNetworkModule_ResourcesUrlFactory(
      BaseLibNetworkModule module, Provider<DynamicString> webHostProvider) {
    this.module = module;
    this.webHostProvider = webHostProvider;
  }

  @Override
  public DynamicString get() {
    return resourcesUrl(module, webHostProvider.get());
  }

  public static BaseLibNetworkModule_ResourcesUrlFactory create(
      BaseLibNetworkModule module, Provider<DynamicString> webHostProvider) {
    return new BaseLibNetworkModule_ResourcesUrlFactory(module, webHostProvider);
  }

  public static DynamicString resourcesUrl(BaseLibNetworkModule instance, DynamicString webHost) {
    return Preconditions.checkNotNullFromProvides(instance.resourcesUrl(webHost));
  }
}
