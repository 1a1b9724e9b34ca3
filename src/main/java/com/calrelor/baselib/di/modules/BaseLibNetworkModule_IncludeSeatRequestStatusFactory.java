/*
 * Supplies the includeSeatRequestStatus flag as a Boolean read from BaseLibNetworkModule. Each
 * get() call goes through the static helper to the module, with no caching in between.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibNetworkModule_IncludeSeatRequestStatusFactory implements Factory<Boolean> {
  private final BaseLibNetworkModule module;

  public BaseLibNetworkModule_IncludeSeatRequestStatusFactory(BaseLibNetworkModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return includeSeatRequestStatus(module);
  }

  public static BaseLibNetworkModule_IncludeSeatRequestStatusFactory create(
      BaseLibNetworkModule module) {
    return new BaseLibNetworkModule_IncludeSeatRequestStatusFactory(module);
  }

  public static Boolean includeSeatRequestStatus(BaseLibNetworkModule module) {
    // checkNotNullFromProvides throws a NullPointerException on a null flag, so unboxing
    // downstream cannot fail.
    return Preconditions.checkNotNullFromProvides(module.includeSeatRequestStatus());
  }
}
