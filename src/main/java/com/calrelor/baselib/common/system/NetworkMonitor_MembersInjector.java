/*
 * Sets the three injected fields of a NetworkMonitor built elsewhere. injectMembers asks each
 * provider once per call and assigns the results directly. The static per-field methods are what
 * NetworkMonitor_Factory calls after construction. Because the fields are assigned directly,
 * mNetworkObservable, mHandler and mContext have to stay non-private and in this package.
 */
package com.calrelor.baselib.common.system;

import android.content.Context;
import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkMonitor_MembersInjector implements MembersInjector<NetworkMonitor> {
  private final Provider<NetworkObservable> mNetworkObservableProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<Context> mContextProvider;

  public NetworkMonitor_MembersInjector(
      Provider<NetworkObservable> mNetworkObservableProvider,
      Provider<Handler> mHandlerProvider,
      Provider<Context> mContextProvider) {
    this.mNetworkObservableProvider = mNetworkObservableProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<NetworkMonitor> create(
      Provider<NetworkObservable> mNetworkObservableProvider,
      Provider<Handler> mHandlerProvider,
      Provider<Context> mContextProvider) {
    return new NetworkMonitor_MembersInjector(
        mNetworkObservableProvider, mHandlerProvider, mContextProvider);
  }

  @Override
  public void injectMembers(NetworkMonitor instance) {
    instance.mNetworkObservable = mNetworkObservableProvider.get();
    instance.mHandler = mHandlerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static void injectMNetworkObservable(
      NetworkMonitor instance, NetworkObservable mNetworkObservable) {
    instance.mNetworkObservable = mNetworkObservable;
  }

  public static void injectMHandler(NetworkMonitor instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMContext(NetworkMonitor instance, Context mContext) {
    instance.mContext = mContext;
  }
}
