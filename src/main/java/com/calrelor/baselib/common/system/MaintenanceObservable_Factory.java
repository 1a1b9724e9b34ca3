/*
 * Builds a MaintenanceObservable and fills its fields from four providers. get constructs through
 * newInstance, then injects the inherited HotObservable handler before the class's own session,
 * handler and ping service fields. The two Lazy fields wrap their providers, so the Handler and
 * PingApiService are resolved only when first used. Two separate Handler providers feed the
 * inherited field and the lazy one.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceObservable_Factory implements Factory<MaintenanceObservable> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<SessionObservable> sessionObservableProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PingApiService> pingApiServiceProvider;

  public MaintenanceObservable_Factory(
      Provider<Handler> mHandlerProvider,
      Provider<SessionObservable> sessionObservableProvider,
      Provider<Handler> handlerProvider,
      Provider<PingApiService> pingApiServiceProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.sessionObservableProvider = sessionObservableProvider;
    this.handlerProvider = handlerProvider;
    this.pingApiServiceProvider = pingApiServiceProvider;
  }

  @Override
  public MaintenanceObservable get() {
    // Each call returns a new instance, and the factory keeps no reference to it.
    MaintenanceObservable instance = newInstance();
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    MaintenanceObservable_MembersInjector.injectSessionObservable(
        instance, sessionObservableProvider.get());
    // DoubleCheck.lazy calls handlerProvider at most once, on the first Lazy.get, and returns that
    // same Handler afterwards.
    MaintenanceObservable_MembersInjector.injectHandler(
        instance, DoubleCheck.lazy(handlerProvider));
    MaintenanceObservable_MembersInjector.injectPingApiService(
        instance, DoubleCheck.lazy(pingApiServiceProvider));
    return instance;
  }

  public static MaintenanceObservable_Factory create(
      Provider<Handler> mHandlerProvider,
      Provider<SessionObservable> sessionObservableProvider,
      Provider<Handler> handlerProvider,
      Provider<PingApiService> pingApiServiceProvider) {
    return new MaintenanceObservable_Factory(
        mHandlerProvider, sessionObservableProvider, handlerProvider, pingApiServiceProvider);
  }

  /**
   * Exposes the no-argument constructor for callers that set the fields themselves.
   */
  public static MaintenanceObservable newInstance() {
    return new MaintenanceObservable();
  }
}
