/*
 * Provides the includeResponseBasedPricing Boolean by asking BaseLibNetworkModule on every get().
 * Only the module is needed; the static helper can be used directly wherever a module instance is
 * available.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNetworkModule_IncludeResponseBasedPricingFactory implements Factory<Boolean> {
  private final BaseLibNetworkModule module;

  public BaseLibNetworkModule_IncludeResponseBasedPricingFactory(BaseLibNetworkModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return includeResponseBasedPricing(module);
  }

  public static BaseLibNetworkModule_IncludeResponseBasedPricingFactory create(
      BaseLibNetworkModule module) {
    return new BaseLibNetworkModule_IncludeResponseBasedPricingFactory(module);
  }

  public static Boolean includeResponseBasedPricing(BaseLibNetworkModule module) {
    // A null return from the module is rejected with a NullPointerException, so injected code
    // always receives true or false.
    return Preconditions.checkNotNullFromProvides(module.includeResponseBasedPricing());
  }
}
