/*
 * Hands the module's locale language string to the dependency graph, calling the module afresh on
 * every get with nothing cached.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNoScopeModule_LocaleLanguageFactory implements Factory<String> {
  private final BaseLibNoScopeModule module;

  public BaseLibNoScopeModule_LocaleLanguageFactory(BaseLibNoScopeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return localeLanguage(module);
  }

  public static BaseLibNoScopeModule_LocaleLanguageFactory create(BaseLibNoScopeModule module) {
    return new BaseLibNoScopeModule_LocaleLanguageFactory(module);
  }

  public static String localeLanguage(BaseLibNoScopeModule instance) {
    // A null from the module throws here rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.localeLanguage());
  }
}
