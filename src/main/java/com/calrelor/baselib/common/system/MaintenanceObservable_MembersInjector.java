/*
 * Injects the fields of a MaintenanceObservable that was constructed elsewhere. injectMembers sets
 * the inherited HotObservable handler through that class's injector, assigns the SessionObservable
 * directly, and wraps the Handler and PingApiService providers in Lazy instances. The static
 * inject methods each set one field and are what the factory calls after construction. The fields
 * are written directly, so they must stay non-private and in this package.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MaintenanceObservable_MembersInjector
    implements MembersInjector<MaintenanceObservable> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<SessionObservable> sessionObservableProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PingApiService> pingApiServiceProvider;

  public MaintenanceObservable_MembersInjector(
      Provider<Handler> mHandlerProvider,
      Provider<SessionObservable> sessionObservableProvider,
      Provider<Handler> handlerProvider,
      Provider<PingApiService> pingApiServiceProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.sessionObservableProvider = sessionObservableProvider;
    this.handlerProvider = handlerProvider;
    this.pingApiServiceProvider = pingApiServiceProvider;
  }

  public static MembersInjector<MaintenanceObservable> create(
      Provider<Handler> mHandlerProvider,
      Provider<SessionObservable> sessionObservableProvider,
      Provider<Handler> handlerProvider,
      Provider<PingApiService> pingApiServiceProvider) {
    return new MaintenanceObservable_MembersInjector(
        mHandlerProvider, sessionObservableProvider, handlerProvider, pingApiServiceProvider);
  }

  @Override
  public void injectMembers(MaintenanceObservable instance) {
    // The superclass handler is set first, in the same order the factory uses; it comes from
    // mHandlerProvider, not from handlerProvider.
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    instance.sessionObservable = sessionObservableProvider.get();
    // Wrapping delays the call to handlerProvider until the observable first schedules a ping, and
    // caches the result for later pings.
    instance.handler = DoubleCheck.lazy(handlerProvider);
    instance.pingApiService = DoubleCheck.lazy(pingApiServiceProvider);
  }

  public static void injectSessionObservable(
      MaintenanceObservable instance, SessionObservable sessionObservable) {
    instance.sessionObservable = sessionObservable;
  }

  /**
   * Takes a Lazy that is already built, so the caller decides when the Handler is resolved.
   */
  public static void injectHandler(
      MaintenanceObservable instance, Lazy<Handler> handler) {
    instance.handler = handler;
  }

  public static void injectPingApiService(
      MaintenanceObservable instance, Lazy<PingApiService> pingApiService) {
    instance.pingApiService = pingApiService;
  }
}
