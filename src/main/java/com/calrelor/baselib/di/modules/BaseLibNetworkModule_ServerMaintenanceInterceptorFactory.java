/*
 * Supplies the OkHttp Interceptor that watches for server maintenance by asking
 * BaseLibNetworkModule to build it with a SessionObservable. The SessionObservable comes from a
 * provider. The static create builds this factory. The static serverMaintenanceInterceptor builds
 * the interceptor directly and refuses a null result.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.common.system.SessionObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BaseLibNetworkModule_ServerMaintenanceInterceptorFactory implements Factory<Interceptor> {
  private final BaseLibNetworkModule module;

  private final Provider<SessionObservable> sessionObservableProvider;

  public BaseLibNetworkModule_ServerMaintenanceInterceptorFactory(BaseLibNetworkModule module,
      Provider<SessionObservable> sessionObservableProvider) {
    this.module = module;
    this.sessionObservableProvider = sessionObservableProvider;
  }

  @Override
  public Interceptor get() {
    // Each get() looks up the SessionObservable again and calls the module again; whether the same
    // objects come back depends on the provider and the module.
    return serverMaintenanceInterceptor(module, sessionObservableProvider.get());
  }

  public static BaseLibNetworkModule_ServerMaintenanceInterceptorFactory create(
      BaseLibNetworkModule module,
      Provider<SessionObservable> sessionObservableProvider) {
    return new BaseLibNetworkModule_ServerMaintenanceInterceptorFactory(module, sessionObservableProvider);
  }

  public static Interceptor serverMaintenanceInterceptor(BaseLibNetworkModule instance,
      SessionObservable sessionObservable) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.serverMaintenanceInterceptor(sessionObservable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
