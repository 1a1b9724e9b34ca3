/*
 * Sets the Handler and PersistentStore fields on a SessionObservable that already exists, taking
 * each value from its provider when injectMembers runs. The static PersistentStore setter is
 * shared with SessionObservable_Factory.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionObservable_MembersInjector implements MembersInjector<SessionObservable> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public SessionObservable_MembersInjector(Provider<Handler> mHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  public static MembersInjector<SessionObservable> create(Provider<Handler> mHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new SessionObservable_MembersInjector(mHandlerProvider, mPersistentStoreProvider);
  }

  @Override
  public void injectMembers(SessionObservable instance) {
    // The Handler is set first through the base-class injector, then the store. The two setters
    // are independent, so the order has no effect.
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
  }

  public static void injectMPersistentStore(SessionObservable instance, PersistentStore mPersistentStore) {
    instance.mPersistentStore = mPersistentStore;
  }
}
