/*
 * Produces the help host DynamicString from the PersistentStore through
 * BaseLibNetworkModule.helpHost. get() resolves the store on every call and hands it to the static
 * helpHost. The returned value is what the help URL factory expects as its input.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.utils.DynamicString;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_HelpHostFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  private final Provider<PersistentStore> storeProvider;

  public BaseLibNetworkModule_HelpHostFactory(BaseLibNetworkModule module,
      Provider<PersistentStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public DynamicString get() {
    // The store provider is queried on every get(); this class caches nothing.
    return helpHost(module, storeProvider.get());
  }

  public static BaseLibNetworkModule_HelpHostFactory create(BaseLibNetworkModule module,
      Provider<PersistentStore> storeProvider) {
    return new BaseLibNetworkModule_HelpHostFactory(module, storeProvider);
  }

  public static DynamicString helpHost(BaseLibNetworkModule module, PersistentStore store) {
    // A null host from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.helpHost(store));
  }
}
