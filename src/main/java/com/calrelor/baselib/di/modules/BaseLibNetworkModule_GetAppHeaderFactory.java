/*
 * Supplies the app header string for injection by passing a device name and a Config.Build to
 * BaseLibNetworkModule.getAppHeader. Each get() call resolves both providers once and hands the
 * values to the static getAppHeader. Code that already holds plain values can call that static
 * method directly, without any providers.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_GetAppHeaderFactory implements Factory<String> {
  private final BaseLibNetworkModule module;

  private final Provider<String> deviceNameProvider;

  private final Provider<Config.Build> buildProvider;

  public BaseLibNetworkModule_GetAppHeaderFactory(BaseLibNetworkModule module,
      Provider<String> deviceNameProvider, Provider<Config.Build> buildProvider) {
    this.module = module;
    this.deviceNameProvider = deviceNameProvider;
    this.buildProvider = buildProvider;
  }

  @Override
  public String get() {
    // The device name is resolved before the build config because Java evaluates arguments left to
    // right; both are looked up again on every call, since nothing is cached here.
    return getAppHeader(module, deviceNameProvider.get(), buildProvider.get());
  }

  public static BaseLibNetworkModule_GetAppHeaderFactory create(BaseLibNetworkModule module,
      Provider<String> deviceNameProvider, Provider<Config.Build> buildProvider) {
    return new BaseLibNetworkModule_GetAppHeaderFactory(module, deviceNameProvider, buildProvider);
  }

  public static String getAppHeader(BaseLibNetworkModule module, String deviceName, Config.Build build) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing header fails at injection time.
    return Preconditions.checkNotNullFromProvides(module.getAppHeader(deviceName, build));
  }
}
