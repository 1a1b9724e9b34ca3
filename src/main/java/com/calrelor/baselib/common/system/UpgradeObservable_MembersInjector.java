/*
 * Injects only the base-class Handler into an UpgradeObservable that already exists, because that
 * subclass declares no injected fields of its own. The value is read from the provider on each
 * injectMembers call.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeObservable_MembersInjector implements MembersInjector<UpgradeObservable> {
  private final Provider<Handler> mHandlerProvider;

  public UpgradeObservable_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<UpgradeObservable> create(Provider<Handler> mHandlerProvider) {
    return new UpgradeObservable_MembersInjector(mHandlerProvider);
  }

  @Override
  public void injectMembers(UpgradeObservable instance) {
    // Delegates to the static setter of the HotObservable injector.
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
  }
}
