/*
 * Provides the includeUserGroupOwner Boolean from BaseLibNetworkModule. get() forwards to the
 * static helper, which queries the module on every call and null-checks what it returns.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNetworkModule_IncludeUserGroupOwnerFactory implements Factory<Boolean> {
  private final BaseLibNetworkModule module;

  public BaseLibNetworkModule_IncludeUserGroupOwnerFactory(BaseLibNetworkModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return includeUserGroupOwner(module);
  }

  public static BaseLibNetworkModule_IncludeUserGroupOwnerFactory create(
      BaseLibNetworkModule module) {
    return new BaseLibNetworkModule_IncludeUserGroupOwnerFactory(module);
  }

  public static Boolean includeUserGroupOwner(BaseLibNetworkModule module) {
    // A null value from the module triggers a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.includeUserGroupOwner());
  }
}
