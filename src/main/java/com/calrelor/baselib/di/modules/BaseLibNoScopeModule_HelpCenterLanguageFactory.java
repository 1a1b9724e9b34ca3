/*
 * Supplies the help center language String by calling BaseLibNoScopeModule.helpCenterLanguage() on
 * each get(), so a changed default locale shows up on the next call.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNoScopeModule_HelpCenterLanguageFactory implements Factory<String> {
  private final BaseLibNoScopeModule module;

  public BaseLibNoScopeModule_HelpCenterLanguageFactory(BaseLibNoScopeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return helpCenterLanguage(module);
  }

  public static BaseLibNoScopeModule_HelpCenterLanguageFactory create(BaseLibNoScopeModule module) {
    return new BaseLibNoScopeModule_HelpCenterLanguageFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static String helpCenterLanguage(BaseLibNoScopeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.helpCenterLanguage());
  }
}
