/*
 * Turns the help host into the help URL by calling BaseLibNetworkModule.helpUrl with the
 * DynamicString from helpHostProvider. Each get() repeats the lookup and the module call. The
 * static helpUrl accepts a host directly when no provider is involved.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.utils.DynamicString;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_HelpUrlFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  private final Provider<DynamicString> helpHostProvider;

  public BaseLibNetworkModule_HelpUrlFactory(BaseLibNetworkModule module,
      Provider<DynamicString> helpHostProvider) {
    this.module = module;
    this.helpHostProvider = helpHostProvider;
  }

  @Override
  public DynamicString get() {
    // The host is resolved anew on each call before the URL is built from it.
    return helpUrl(module, helpHostProvider.get());
  }

  public static BaseLibNetworkModule_HelpUrlFactory create(BaseLibNetworkModule module,
      Provider<DynamicString> helpHostProvider) {
    return new BaseLibNetworkModule_HelpUrlFactory(module, helpHostProvider);
  }

  public static DynamicString helpUrl(BaseLibNetworkModule module, DynamicString helpHost) {
    // A null URL from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.helpUrl(helpHost));
  }
}
