/*
 * Dagger factory for the AuthUrl DynamicString: it resolves BaseUrl from its provider and passes
 * it to the module's authUrl method.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.utils.DynamicString;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_AuthUrlFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  private final Provider<DynamicString> baseUrlProvider;

  public BaseLibNetworkModule_AuthUrlFactory(
      BaseLibNetworkModule module, Provider<DynamicString> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DynamicString get() {
    // The provider is resolved on every get(), so each call builds a new AuthUrl wrapper.
    return authUrl(module, baseUrlProvider.get());
  }

  public static BaseLibNetworkModule_AuthUrlFactory create(
      BaseLibNetworkModule module, Provider<DynamicString> baseUrlProvider) {
    return new BaseLibNetworkModule_AuthUrlFactory(module, baseUrlProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null never reaches an
   * injection site.
   */
  public static DynamicString authUrl(BaseLibNetworkModule instance, DynamicString baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.authUrl(baseUrl));
  }
}
