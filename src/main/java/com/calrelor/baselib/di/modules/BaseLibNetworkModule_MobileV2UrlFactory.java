/*
 * Derives the V2 mobile URL DynamicString from a base URL through
 * BaseLibNetworkModule.mobileV2Url; every get() reads the base URL provider again and rejects a
 * null module result.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.utils.DynamicString;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_MobileV2UrlFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  private final Provider<DynamicString> baseUrlProvider;

  public BaseLibNetworkModule_MobileV2UrlFactory(
      BaseLibNetworkModule module, Provider<DynamicString> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DynamicString get() {
    return mobileV2Url(module, baseUrlProvider.get());
  }

  public static BaseLibNetworkModule_MobileV2UrlFactory create(
      BaseLibNetworkModule module, Provider<DynamicString> baseUrlProvider) {
    return new BaseLibNetworkModule_MobileV2UrlFactory(module, baseUrlProvider);
  }

  /**
   * Static path used when the base URL is already resolved; the URL shape comes from the module,
   * and a null raises NullPointerException.
   */
  public static DynamicString mobileV2Url(BaseLibNetworkModule instance, DynamicString baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.mobileV2Url(baseUrl));
  }
}
