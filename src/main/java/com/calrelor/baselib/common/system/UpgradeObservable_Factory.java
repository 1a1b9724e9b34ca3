/*
 * Makes an UpgradeObservable by constructing it and then setting the Handler declared by its
 * HotObservable base. The Handler is set through HotObservable_MembersInjector with a value from
 * the provider.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeObservable_Factory implements Factory<UpgradeObservable> {
  private final Provider<Handler> mHandlerProvider;

  public UpgradeObservable_Factory(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public UpgradeObservable get() {
    // A new instance is built on each get, and this factory keeps no reference to it.
    UpgradeObservable instance = newInstance();
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    return instance;
  }

  public static UpgradeObservable_Factory create(Provider<Handler> mHandlerProvider) {
    return new UpgradeObservable_Factory(mHandlerProvider);
  }

  public static UpgradeObservable newInstance() {
    return new UpgradeObservable();
  }
}
