/*
 * Exposes the includeResponseBaseAccessControl flag as a Boolean taken from BaseLibNetworkModule.
 * get() delegates to the static helper, which calls the module every time and keeps no copy of the
 * value.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNetworkModule_IncludeResponseBaseAccessControlFactory implements Factory<Boolean> {
  private final BaseLibNetworkModule module;

  public BaseLibNetworkModule_IncludeResponseBaseAccessControlFactory(BaseLibNetworkModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return includeResponseBaseAccessControl(module);
  }

  public static BaseLibNetworkModule_IncludeResponseBaseAccessControlFactory create(
      BaseLibNetworkModule module) {
    return new BaseLibNetworkModule_IncludeResponseBaseAccessControlFactory(module);
  }

  public static Boolean includeResponseBaseAccessControl(BaseLibNetworkModule module) {
    // A null flag from the module becomes a NullPointerException here, so consumers can unbox the
    // value without a null check.
    return Preconditions.checkNotNullFromProvides(module.includeResponseBaseAccessControl());
  }
}
