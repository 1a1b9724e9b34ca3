/*
 * Lets Dagger obtain Config.Build from FoundationModule.buildConfig(). Both get() and the static
 * buildConfig() ask the module on every call and pass the result through checkNotNullFromProvides,
 * which throws if the module returned null.
 */
package com.calrelor.foundation.di;

import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoundationModule_BuildConfigFactory implements Factory<Config.Build> {
  private final FoundationModule module;

  public FoundationModule_BuildConfigFactory(FoundationModule module) {
    this.module = module;
  }

  @Override
  public Config.Build get() {
    return buildConfig(module);
  }

  public static FoundationModule_BuildConfigFactory create(FoundationModule module) {
    return new FoundationModule_BuildConfigFactory(module);
  }

  public static Config.Build buildConfig(FoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.buildConfig());
  }
}
