/*
 * Dagger members injector that sets the Handler field of an existing HotObservable. injectMembers
 * pulls a Handler from its provider on each call, and the static injectMHandler assigns one it is
 * given and is also used by the factory.
 */
package com.calrelor.foundation.rx;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotObservable_MembersInjector<T> implements MembersInjector<HotObservable<T>> {
  private final Provider<Handler> mHandlerProvider;

  public HotObservable_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  public static <T> MembersInjector<HotObservable<T>> create(Provider<Handler> mHandlerProvider) {
    return new HotObservable_MembersInjector<T>(mHandlerProvider);
  }

  @Override
  public void injectMembers(HotObservable<T> instance) {
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static <T> void injectMHandler(HotObservable<T> instance, Handler mHandler) {
    // A direct field write works because mHandler is package-private and this class shares the
    // package.
    instance.mHandler = mHandler;
  }
}
