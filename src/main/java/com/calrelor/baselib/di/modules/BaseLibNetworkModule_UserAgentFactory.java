/*
 * Builds the user agent String by passing an Android Context, a device name string and the build
 * Config to BaseLibNetworkModule.userAgent. get() resolves the three providers in that order on
 * every call, and no value is kept between calls.
 */
package com.calrelor.baselib.di.modules;

import android.content.Context;

import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_UserAgentFactory implements Factory<String> {
  private final BaseLibNetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * A plain String provider, so which device name binding feeds it is fixed only by the create
   * call that wires it.
   */
  private final Provider<String> deviceNameProvider;

  private final Provider<Config.Build> configProvider;

  public BaseLibNetworkModule_UserAgentFactory(
      BaseLibNetworkModule module,
      Provider<Context> contextProvider,
      Provider<String> deviceNameProvider,
      Provider<Config.Build> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return userAgent(module, contextProvider.get(), deviceNameProvider.get(), configProvider.get());
  }

  public static BaseLibNetworkModule_UserAgentFactory create(
      BaseLibNetworkModule module,
      Provider<Context> contextProvider,
      Provider<String> deviceNameProvider,
      Provider<Config.Build> configProvider) {
    return new BaseLibNetworkModule_UserAgentFactory(
        module, contextProvider, deviceNameProvider, configProvider);
  }

  /**
   * Null-checks the module result, so a null user agent fails at provision with
   * NullPointerException.
   */
  public static String userAgent(
      BaseLibNetworkModule instance, Context context, String deviceName, Config.Build config) {
    return Preconditions.checkNotNullFromProvides(
        instance.userAgent(context, deviceName, config));
  }
}
