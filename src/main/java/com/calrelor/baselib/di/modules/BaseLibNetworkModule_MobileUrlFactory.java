/*
 * Derives the mobile URL DynamicString from a base URL by calling BaseLibNetworkModule.mobileUrl;
 * get() fetches the base URL from its provider on each call and null-checks what the module
 * returns.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.utils.DynamicString;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_MobileUrlFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  /**
   * Which base URL binding feeds this factory is decided by the Provider passed to create; the
   * factory only forwards its value.
   */
  private final Provider<DynamicString> baseUrlProvider;

  public BaseLibNetworkModule_MobileUrlFactory(
      BaseLibNetworkModule module, Provider<DynamicString> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DynamicString get() {
    return mobileUrl(module, baseUrlProvider.get());
  }

  public static BaseLibNetworkModule_MobileUrlFactory create(
      BaseLibNetworkModule module, Provider<DynamicString> baseUrlProvider) {
    return new BaseLibNetworkModule_MobileUrlFactory(module, baseUrlProvider);
  }

  public static DynamicString mobileUrl(BaseLibNetworkModule instance, DynamicString baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.mobileUrl(baseUrl));
  }
}
