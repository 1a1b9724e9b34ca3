/*
 * Lets Dagger obtain Config.Environment from FoundationModule.environmentConfig(). Both get() and
 * the static environmentConfig() ask the module on every call and pass the result through
 * checkNotNullFromProvides, which throws when the module returned null.
 */
package com.calrelor.foundation.di;

import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoundationModule_EnvironmentConfigFactory implements Factory<Config.Environment> {
  private final FoundationModule module;

  public FoundationModule_EnvironmentConfigFactory(FoundationModule module) {
    this.module = module;
  }

  @Override
  public Config.Environment get() {
    return environmentConfig(module);
  }

  public static FoundationModule_EnvironmentConfigFactory create(FoundationModule module) {
    return new FoundationModule_EnvironmentConfigFactory(module);
  }

  public static Config.Environment environmentConfig(FoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.environmentConfig());
  }
}
