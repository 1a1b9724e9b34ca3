/*
 * Injects the Handler declared on HotObservable into a UserObservable that already exists, reading
 * it from the provider each time injectMembers runs. UserObservable has no injected fields of its
 * own.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserObservable_MembersInjector implements MembersInjector<UserObservable> {
  private final Provider<Handler> mHandlerProvider;

  public UserObservable_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<UserObservable> create(Provider<Handler> mHandlerProvider) {
    return new UserObservable_MembersInjector(mHandlerProvider);
  }

  @Override
  public void injectMembers(UserObservable instance) {
    // Delegates to the static setter of the base-class injector.
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
  }
}
