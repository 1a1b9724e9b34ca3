/*
 * Creates a NetworkMonitor with its no-argument constructor, then sets its NetworkObservable,
 * Handler and Context fields from three providers. Each get call builds a new monitor and asks
 * every provider once. create and newInstance are static ways to build the factory and a bare
 * instance.
 */
package com.calrelor.baselib.common.system;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  private final Provider<NetworkObservable> mNetworkObservableProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<Context> mContextProvider;

  public NetworkMonitor_Factory(
      Provider<NetworkObservable> mNetworkObservableProvider,
      Provider<Handler> mHandlerProvider,
      Provider<Context> mContextProvider) {
    this.mNetworkObservableProvider = mNetworkObservableProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // An instance from newInstance alone has null fields until the inject calls below run; start
    // reads mHandler and _start reads mContext.
    NetworkMonitor instance = newInstance();
    NetworkMonitor_MembersInjector.injectMNetworkObservable(
        instance, mNetworkObservableProvider.get());
    NetworkMonitor_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    NetworkMonitor_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static NetworkMonitor_Factory create(
      Provider<NetworkObservable> mNetworkObservableProvider,
      Provider<Handler> mHandlerProvider,
      Provider<Context> mContextProvider) {
    return new NetworkMonitor_Factory(
        mNetworkObservableProvider, mHandlerProvider, mContextProvider);
  }

  public static NetworkMonitor newInstance() {
    return new NetworkMonitor();
  }
}
