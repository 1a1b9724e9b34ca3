/*
 * Dagger factory that builds a HotObservable with the no-argument constructor and then sets its
 * Handler field from the provider. Only get() performs that injection, while newInstance returns
 * an instance whose Handler is still unset.
 */
package com.calrelor.foundation.rx;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotObservable_Factory<T> implements Factory<HotObservable<T>> {
  private final Provider<Handler> mHandlerProvider;

  public HotObservable_Factory(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public HotObservable<T> get() {
    HotObservable<T> instance = newInstance();
    // A fresh Handler is pulled from the provider on each get, so any sharing of Handlers depends
    // on how the provider is bound.
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    return instance;
  }

  public static <T> HotObservable_Factory<T> create(Provider<Handler> mHandlerProvider) {
    return new HotObservable_Factory<T>(mHandlerProvider);
  }

  public static <T> HotObservable<T> newInstance() {
    return new HotObservable<T>();
  }
}
