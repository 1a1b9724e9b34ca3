/*
 * Injects a ConnectivityMonitor's network observable and handler from their providers.
 * injectMembers calls each provider once and hands the value to a static setter that writes the
 * receiver's package-private field. The receiver triggers this itself on its first broadcast
 * through the base library component.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectivityMonitor_MembersInjector implements MembersInjector<ConnectivityMonitor> {
  private final Provider<NetworkObservable> mNetworkObservableProvider;

  private final Provider<Handler> mHandlerProvider;

  public ConnectivityMonitor_MembersInjector(
      Provider<NetworkObservable> mNetworkObservableProvider,
      Provider<Handler> mHandlerProvider) {
    this.mNetworkObservableProvider = mNetworkObservableProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<ConnectivityMonitor> create(
      Provider<NetworkObservable> mNetworkObservableProvider,
      Provider<Handler> mHandlerProvider) {
    return new ConnectivityMonitor_MembersInjector(mNetworkObservableProvider, mHandlerProvider);
  }

  /**
   * Sets the observable before the handler; onReceive needs both, because the delayed task runs on
   * the handler and reads the observable.
   */
  @Override
  public void injectMembers(ConnectivityMonitor instance) {
    injectMNetworkObservable(instance, mNetworkObservableProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  /**
   * Direct assignment with no checks; a null value stays null.
   */
  public static void injectMNetworkObservable(
      ConnectivityMonitor instance, NetworkObservable mNetworkObservable) {
    instance.mNetworkObservable = mNetworkObservable;
  }

  public static void injectMHandler(ConnectivityMonitor instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
