/*
 * Provides the default locale's country code from BaseLibNoScopeModule.localeCountry() and reads
 * it again on every get().
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNoScopeModule_LocaleCountryFactory implements Factory<String> {
  private final BaseLibNoScopeModule module;

  public BaseLibNoScopeModule_LocaleCountryFactory(BaseLibNoScopeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return localeCountry(module);
  }

  public static BaseLibNoScopeModule_LocaleCountryFactory create(BaseLibNoScopeModule module) {
    return new BaseLibNoScopeModule_LocaleCountryFactory(module);
  }

  /**
   * Locale.getCountry() can return an empty string, which passes this null check; only a null
   * result throws.
   */
  public static String localeCountry(BaseLibNoScopeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.localeCountry());
  }
}
