/*
 * Supplies the includeAssetPerms flag as a Boolean by calling
 * BaseLibNetworkModule.includeAssetPerms each time get() runs. The flag needs no dependencies
 * beyond the module itself.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNetworkModule_IncludeAssetPermsFactory implements Factory<Boolean> {
  private final BaseLibNetworkModule module;

  public BaseLibNetworkModule_IncludeAssetPermsFactory(BaseLibNetworkModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return includeAssetPerms(module);
  }

  public static BaseLibNetworkModule_IncludeAssetPermsFactory create(BaseLibNetworkModule module) {
    return new BaseLibNetworkModule_IncludeAssetPermsFactory(module);
  }

  public static Boolean includeAssetPerms(BaseLibNetworkModule module) {
    // The module is consulted on every call, and a null Boolean is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.includeAssetPerms());
  }
}
