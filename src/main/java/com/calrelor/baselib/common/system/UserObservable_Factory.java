/*
 * Makes a UserObservable by constructing it and setting its HotObservable Handler through
 * HotObservable_MembersInjector. The Handler value is read from the provider on each get call.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserObservable_Factory implements Factory<UserObservable> {
  private final Provider<Handler> mHandlerProvider;

  public UserObservable_Factory(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public UserObservable get() {
    UserObservable instance = newInstance();
    // The Handler is the only injected field, since the subclass adds none. A new instance is
    // returned per call.
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    return instance;
  }

  public static UserObservable_Factory create(Provider<Handler> mHandlerProvider) {
    return new UserObservable_Factory(mHandlerProvider);
  }

  public static UserObservable newInstance() {
    return new UserObservable();
  }
}
