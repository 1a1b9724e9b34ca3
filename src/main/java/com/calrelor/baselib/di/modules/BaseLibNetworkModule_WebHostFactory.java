/*
 * Provides the web host DynamicString from the current Config.Environment and PersistentStore
 * through BaseLibNetworkModule.webHost. get() resolves the environment first and then the store on
 * every call and passes both straight through, so how they are combined lives entirely in the
 * module method.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_WebHostFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  private final Provider<Config.Environment> configProvider;

  /**
   * Resolved after the environment; both must be bound wherever create is called.
   */
  private final Provider<PersistentStore> storeProvider;

  public BaseLibNetworkModule_WebHostFactory(
      BaseLibNetworkModule module,
      Provider<Config.Environment> configProvider,
      Provider<PersistentStore> storeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DynamicString get() {
    return webHost(module, configProvider.get(), storeProvider.get());
  }

  public static BaseLibNetworkModule_WebHostFactory create(
      BaseLibNetworkModule module,
      Provider<Config.Environment> configProvider,
      Provider<PersistentStore> storeProvider) {
    return new BaseLibNetworkModule_WebHostFactory(module, configProvider, storeProvider);
  }

  /**
   * Callable without a factory instance; the module's result is null-checked, and a null raises
   * NullPointerException.
   */
  public static DynamicString webHost(
      BaseLibNetworkModule instance, Config.Environment config, PersistentStore store) {
    return Preconditions.checkNotNullFromProvides(instance.webHost(config, store));
  }
}
