/*
 * Dagger members injector that fills the build and environment config fields of an existing
 * BootstrapController. injectMembers reads both providers on each call, and the static setters
 * write a given value directly; the factory reuses those setters.
 */
package com.calrelor.foundation.system;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootstrapController_MembersInjector implements MembersInjector<BootstrapController> {
  private final Provider<Config.Build> mBuildConfigProvider;
  private final Provider<Config.Environment> mEnvConfigProvider;

  public BootstrapController_MembersInjector(
      Provider<Config.Build> mBuildConfigProvider,
      Provider<Config.Environment> mEnvConfigProvider) {
    this.mBuildConfigProvider = mBuildConfigProvider;
    this.mEnvConfigProvider = mEnvConfigProvider;
  }

  public static MembersInjector<BootstrapController> create(
      Provider<Config.Build> mBuildConfigProvider,
      Provider<Config.Environment> mEnvConfigProvider) {
    return new BootstrapController_MembersInjector(mBuildConfigProvider, mEnvConfigProvider);
  }

  @Override
  public void injectMembers(BootstrapController instance) {
    // Order matters only for which provider is queried first; each setter writes a separate field.
    injectMBuildConfig(instance, mBuildConfigProvider.get());
    injectMEnvConfig(instance, mEnvConfigProvider.get());
  }

  /**
   * Writes the package-private field directly, with no null check, so a null from the provider is
   * stored as is.
   */
  public static void injectMBuildConfig(BootstrapController instance, Config.Build mBuildConfig) {
    instance.mBuildConfig = mBuildConfig;
  }

  public static void injectMEnvConfig(BootstrapController instance,
      Config.Environment mEnvConfig) {
    instance.mEnvConfig = mEnvConfig;
  }
}
