/*
 * Supplies the client id string by pulling a Config.Environment from its provider on every get and
 * passing it to the module's clientId. The static clientId lets callers that already hold a config
 * skip the provider.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibPerAppScopeModule_ClientIdFactory implements Factory<String> {
  private final BaseLibPerAppScopeModule module;

  private final Provider<Config.Environment> configProvider;

  public BaseLibPerAppScopeModule_ClientIdFactory(BaseLibPerAppScopeModule module,
      Provider<Config.Environment> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return clientId(module, configProvider.get());
  }

  public static BaseLibPerAppScopeModule_ClientIdFactory create(BaseLibPerAppScopeModule module,
      Provider<Config.Environment> configProvider) {
    return new BaseLibPerAppScopeModule_ClientIdFactory(module, configProvider);
  }

  public static String clientId(BaseLibPerAppScopeModule instance, Config.Environment config) {
    // Throws if the environment config holds a null client id, so a missing id surfaces at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.clientId(config));
  }
}
