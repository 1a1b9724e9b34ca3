/*
 * Injects the only field NetworkObservable takes after construction, the Handler it inherits from
 * HotObservable; the Network is a constructor argument and is not set here.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkObservable_MembersInjector implements MembersInjector<NetworkObservable> {
  private final Provider<Handler> mHandlerProvider;

  public NetworkObservable_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<NetworkObservable> create(Provider<Handler> mHandlerProvider) {
    return new NetworkObservable_MembersInjector(mHandlerProvider);
  }

  @Override
  public void injectMembers(NetworkObservable instance) {
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
  }
}
