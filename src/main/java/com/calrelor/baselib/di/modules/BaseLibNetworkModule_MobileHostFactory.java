/*
 * Provides the mobile host DynamicString by handing the current Config.Environment and
 * PersistentStore to BaseLibNetworkModule.mobileHost. get() fetches the environment first and then
 * the store on every call and passes both straight through. How the two are combined into a host
 * lives entirely in the module method; this class adds only the null check.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_MobileHostFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  private final Provider<Config.Environment> configProvider;

  /**
   * Resolved after the environment in get(); both must be bound wherever create is called.
   */
  private final Provider<PersistentStore> storeProvider;

  public BaseLibNetworkModule_MobileHostFactory(
      BaseLibNetworkModule module,
      Provider<Config.Environment> configProvider,
      Provider<PersistentStore> storeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DynamicString get() {
    return mobileHost(module, configProvider.get(), storeProvider.get());
  }

  public static BaseLibNetworkModule_MobileHostFactory create(
      BaseLibNetworkModule module,
      Provider<Config.Environment> configProvider,
      Provider<PersistentStore> storeProvider) {
    return new BaseLibNetworkModule_MobileHostFactory(module, configProvider, storeProvider);
  }

  /**
   * A null result from instance.mobileHost raises NullPointerException here rather than being
   * injected.
   */
  public static DynamicString mobileHost(
      BaseLibNetworkModule instance, Config.Environment config, PersistentStore store) {
    return Preconditions.checkNotNullFromProvides(instance.mobileHost(config, store));
  }
}
