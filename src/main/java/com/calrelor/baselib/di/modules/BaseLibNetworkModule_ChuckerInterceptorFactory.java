/*
 * Dagger factory for the Chucker interceptor binding: it resolves a Context from its provider and
 * passes it to the module's chuckerInterceptor method.
 */
package com.calrelor.baselib.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BaseLibNetworkModule_ChuckerInterceptorFactory implements Factory<Interceptor> {
  private final BaseLibNetworkModule module;

  private final Provider<Context> contextProvider;

  public BaseLibNetworkModule_ChuckerInterceptorFactory(
      BaseLibNetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is resolved on every call, so each get() asks the module for an interceptor
    // again.
    return chuckerInterceptor(module, contextProvider.get());
  }

  public static BaseLibNetworkModule_ChuckerInterceptorFactory create(
      BaseLibNetworkModule module, Provider<Context> contextProvider) {
    return new BaseLibNetworkModule_ChuckerInterceptorFactory(module, contextProvider);
  }

  /**
   * Static so generated component code can call it directly; a null from the module method becomes
   * an exception here instead of reaching the OkHttp builders.
   */
  public static Interceptor chuckerInterceptor(BaseLibNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.chuckerInterceptor(context));
  }
}
