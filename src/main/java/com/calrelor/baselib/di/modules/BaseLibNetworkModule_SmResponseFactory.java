/*
 * Provides the SmResponse instance returned by BaseLibNetworkModule.smResponse(); each get() call
 * asks the module again.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.network.SmResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNetworkModule_SmResponseFactory implements Factory<SmResponse> {
  private final BaseLibNetworkModule module;

  public BaseLibNetworkModule_SmResponseFactory(BaseLibNetworkModule module) {
    this.module = module;
  }

  @Override
  public SmResponse get() {
    return smResponse(module);
  }

  public static BaseLibNetworkModule_SmResponseFactory create(BaseLibNetworkModule module) {
    return new BaseLibNetworkModule_SmResponseFactory(module);
  }

  /**
   * Static path used without a factory object; a null from the module throws NullPointerException
   * rather than injecting null.
   */
  public static SmResponse smResponse(BaseLibNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.smResponse());
  }
}
