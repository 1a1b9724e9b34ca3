/*
 * Supplies the Boolean from BaseLibNetworkModule.includeUserPermissions() to Dagger; each get()
 * call asks the module again, and this factory keeps no result between calls.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNetworkModule_IncludeUserPermissionsFactory implements Factory<Boolean> {
  private final BaseLibNetworkModule module;

  public BaseLibNetworkModule_IncludeUserPermissionsFactory(BaseLibNetworkModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return includeUserPermissions(module);
  }

  public static BaseLibNetworkModule_IncludeUserPermissionsFactory create(
      BaseLibNetworkModule module) {
    return new BaseLibNetworkModule_IncludeUserPermissionsFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so the boxed Boolean is never injected
   * as null.
   */
  public static Boolean includeUserPermissions(BaseLibNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.includeUserPermissions());
  }
}
