/*
 * Builds a NetworkObservable by passing a Network from its provider to the constructor, then sets
 * the inherited HotObservable handler. The Network is a constructor argument because the
 * constructor reads availability at once; only the handler is injected afterwards.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.baselib.utils.Network;
import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkObservable_Factory implements Factory<NetworkObservable> {
  private final Provider<Network> networkProvider;

  private final Provider<Handler> mHandlerProvider;

  public NetworkObservable_Factory(
      Provider<Network> networkProvider, Provider<Handler> mHandlerProvider) {
    this.networkProvider = networkProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public NetworkObservable get() {
    NetworkObservable instance = newInstance(networkProvider.get());
    // Each get call returns a new NetworkObservable with its own cached availability.
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    return instance;
  }

  public static NetworkObservable_Factory create(
      Provider<Network> networkProvider, Provider<Handler> mHandlerProvider) {
    return new NetworkObservable_Factory(networkProvider, mHandlerProvider);
  }

  public static NetworkObservable newInstance(Network network) {
    return new NetworkObservable(network);
  }
}
