/*
 * Creates the OkHttp Interceptor returned by BaseLibNetworkModule.httpConfigInterceptor, giving it
 * the SessionObservable it depends on. get() resolves the observable and delegates to the static
 * helper, which null-checks the result. The graph client factory receives an Interceptor through
 * one of its providers, but which binding feeds it is decided outside this class.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.common.system.SessionObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BaseLibNetworkModule_HttpConfigInterceptorFactory implements Factory<Interceptor> {
  private final BaseLibNetworkModule module;

  private final Provider<SessionObservable> sessionObservableProvider;

  public BaseLibNetworkModule_HttpConfigInterceptorFactory(BaseLibNetworkModule module,
      Provider<SessionObservable> sessionObservableProvider) {
    this.module = module;
    this.sessionObservableProvider = sessionObservableProvider;
  }

  @Override
  public Interceptor get() {
    // Calls the session observable provider on every invocation, so each get() asks the module for
    // a new interceptor.
    return httpConfigInterceptor(module, sessionObservableProvider.get());
  }

  public static BaseLibNetworkModule_HttpConfigInterceptorFactory create(
      BaseLibNetworkModule module, Provider<SessionObservable> sessionObservableProvider) {
    return new BaseLibNetworkModule_HttpConfigInterceptorFactory(module, sessionObservableProvider);
  }

  public static Interceptor httpConfigInterceptor(BaseLibNetworkModule module,
      SessionObservable sessionObservable) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no interceptor.
    return Preconditions.checkNotNullFromProvides(module.httpConfigInterceptor(sessionObservable));
  }
}
