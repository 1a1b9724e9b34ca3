/*
 * Dagger factory for BootstrapController. get() constructs the controller with its no-argument
 * constructor and then injects both configs through the members injector's static setters, pulling
 * each value from its provider at that moment. Both providers are stored at construction and read
 * on every get.
 */
package com.calrelor.foundation.system;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrapController_Factory implements Factory<BootstrapController> {
  private final Provider<Config.Build> mBuildConfigProvider;
  private final Provider<Config.Environment> mEnvConfigProvider;

  public BootstrapController_Factory(
      Provider<Config.Build> mBuildConfigProvider,
      Provider<Config.Environment> mEnvConfigProvider) {
    this.mBuildConfigProvider = mBuildConfigProvider;
    this.mEnvConfigProvider = mEnvConfigProvider;
  }

  @Override
  public BootstrapController get() {
    BootstrapController instance = newInstance();
    // Both configs must be set before start runs on the controller, because start passes them on
    // to every entry.
    BootstrapController_MembersInjector.injectMBuildConfig(instance, mBuildConfigProvider.get());
    BootstrapController_MembersInjector.injectMEnvConfig(instance, mEnvConfigProvider.get());
    return instance;
  }

  public static BootstrapController_Factory create(
      Provider<Config.Build> mBuildConfigProvider,
      Provider<Config.Environment> mEnvConfigProvider) {
    return new BootstrapController_Factory(mBuildConfigProvider, mEnvConfigProvider);
  }

  public static BootstrapController newInstance() {
    return new BootstrapController();
  }
}
