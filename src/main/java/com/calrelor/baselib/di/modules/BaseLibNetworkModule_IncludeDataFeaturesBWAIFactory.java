/*
 * Provides the includeDataFeaturesBWAI flag as a Boolean, read from BaseLibNetworkModule on every
 * get(). The static helper needs only the module, since the flag takes no other input.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNetworkModule_IncludeDataFeaturesBWAIFactory implements Factory<Boolean> {
  private final BaseLibNetworkModule module;

  public BaseLibNetworkModule_IncludeDataFeaturesBWAIFactory(BaseLibNetworkModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return includeDataFeaturesBWAI(module);
  }

  public static BaseLibNetworkModule_IncludeDataFeaturesBWAIFactory create(
      BaseLibNetworkModule module) {
    return new BaseLibNetworkModule_IncludeDataFeaturesBWAIFactory(module);
  }

  public static Boolean includeDataFeaturesBWAI(BaseLibNetworkModule module) {
    // checkNotNullFromProvides ensures the injected Boolean is never null, throwing a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(module.includeDataFeaturesBWAI());
  }
}
