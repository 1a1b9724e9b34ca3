/*
 * Builds the graph host as a DynamicString from the environment config and the persistent store
 * via BaseLibNetworkModule.graphHost. get() resolves the Config.Environment first, then the
 * PersistentStore, and passes both to the static graphHost. The resulting DynamicString is the
 * input that the graph URL factory consumes.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_GraphHostFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  private final Provider<Config.Environment> configProvider;

  private final Provider<PersistentStore> storeProvider;

  public BaseLibNetworkModule_GraphHostFactory(BaseLibNetworkModule module,
      Provider<Config.Environment> configProvider, Provider<PersistentStore> storeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DynamicString get() {
    // Argument order matches the module signature, config before store; both providers are called
    // on every get().
    return graphHost(module, configProvider.get(), storeProvider.get());
  }

  public static BaseLibNetworkModule_GraphHostFactory create(BaseLibNetworkModule module,
      Provider<Config.Environment> configProvider, Provider<PersistentStore> storeProvider) {
    return new BaseLibNetworkModule_GraphHostFactory(module, configProvider, storeProvider);
  }

  public static DynamicString graphHost(BaseLibNetworkModule module, Config.Environment config,
      PersistentStore store) {
    // checkNotNullFromProvides throws a NullPointerException on a null host, so the graph URL
    // factory that consumes this value never sees null.
    return Preconditions.checkNotNullFromProvides(module.graphHost(config, store));
  }
}
