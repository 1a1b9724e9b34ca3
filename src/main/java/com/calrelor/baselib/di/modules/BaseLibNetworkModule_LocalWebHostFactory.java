/*
 * Builds the localized web host DynamicString by passing the current language string and the web
 * host to BaseLibNetworkModule.localWebHost. Both providers are resolved on every get() call,
 * language first and then web host, and the module result is null-checked before it is returned.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.utils.DynamicString;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_LocalWebHostFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  /**
   * Both inputs are plain Providers, so which language and web host bindings feed them is decided
   * only by the arguments given to create.
   */
  private final Provider<String> languageProvider;

  private final Provider<DynamicString> webHostProvider;

  public BaseLibNetworkModule_LocalWebHostFactory(
      BaseLibNetworkModule module, Provider<String> languageProvider,
      Provider<DynamicString> webHostProvider) {
    this.module = module;
    this.languageProvider = languageProvider;
    this.webHostProvider = webHostProvider;
  }

  @Override
  public DynamicString get() {
    return localWebHost(module, languageProvider.get(), webHostProvider.get());
  }

  public static BaseLibNetworkModule_LocalWebHostFactory create(
      BaseLibNetworkModule module, Provider<String> languageProvider,
      Provider<DynamicString> webHostProvider) {
    return new BaseLibNetworkModule_LocalWebHostFactory(module, languageProvider, webHostProvider);
  }

  /**
   * This static form lets a component call the module without a factory instance; a null return
   * becomes a NullPointerException.
   */
  public static DynamicString localWebHost(
      BaseLibNetworkModule instance, String language, DynamicString webHost) {
    return Preconditions.checkNotNullFromProvides(instance.localWebHost(language, webHost));
  }
}
