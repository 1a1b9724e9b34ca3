/*
 * Supplies an okhttp3 Request.Builder from BaseLibNetworkModule.requestBuilder(); get() calls the
 * module every time, so callers receive whatever the module returns on that call rather than a
 * value this factory holds.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Request;

public final class BaseLibNetworkModule_RequestBuilderFactory implements Factory<Request.Builder> {
  private final BaseLibNetworkModule module;

  public BaseLibNetworkModule_RequestBuilderFactory(BaseLibNetworkModule module) {
    this.module = module;
  }

  @Override
  public Request.Builder get() {
    return requestBuilder(module);
  }

  public static BaseLibNetworkModule_RequestBuilderFactory create(BaseLibNetworkModule module) {
    return new BaseLibNetworkModule_RequestBuilderFactory(module);
  }

  public static Request.Builder requestBuilder(BaseLibNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.requestBuilder());
  }
}
