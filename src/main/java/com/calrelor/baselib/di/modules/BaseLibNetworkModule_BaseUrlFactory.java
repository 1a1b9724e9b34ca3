/*
 * Dagger factory for the BaseUrl DynamicString: it resolves MobileHost from its provider and
 * passes it to the module's baseUrl method.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.utils.DynamicString;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_BaseUrlFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  private final Provider<DynamicString> mobileHostProvider;

  public BaseLibNetworkModule_BaseUrlFactory(
      BaseLibNetworkModule module, Provider<DynamicString> mobileHostProvider) {
    this.module = module;
    this.mobileHostProvider = mobileHostProvider;
  }

  @Override
  public DynamicString get() {
    // The mobile host is resolved on every call, so each get() returns a new wrapper around a
    // freshly provided host.
    return baseUrl(module, mobileHostProvider.get());
  }

  public static BaseLibNetworkModule_BaseUrlFactory create(
      BaseLibNetworkModule module, Provider<DynamicString> mobileHostProvider) {
    return new BaseLibNetworkModule_BaseUrlFactory(module, mobileHostProvider);
  }

  /**
   * Static so generated component code can call it directly; a null from the module method becomes
   * an exception here.
   */
  public static DynamicString baseUrl(BaseLibNetworkModule instance, DynamicString mobileHost) {
    return Preconditions.checkNotNullFromProvides(instance.baseUrl(mobileHost));
  }
}
