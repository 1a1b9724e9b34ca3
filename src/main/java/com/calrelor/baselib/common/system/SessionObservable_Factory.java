/*
 * Creates a SessionObservable by constructing it empty, then setting the base-class Handler
 * through HotObservable_MembersInjector and the PersistentStore through
 * SessionObservable_MembersInjector. The values come from the two providers on each get.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionObservable_Factory implements Factory<SessionObservable> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public SessionObservable_Factory(Provider<Handler> mHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  @Override
  public SessionObservable get() {
    SessionObservable instance = newInstance();
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // The store must be set before isSignedIn, isReady or isFresh is called, because those read it
    // directly.
    SessionObservable_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    return instance;
  }

  public static SessionObservable_Factory create(Provider<Handler> mHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new SessionObservable_Factory(mHandlerProvider, mPersistentStoreProvider);
  }

  /**
   * Returns an instance with neither field set.
   */
  public static SessionObservable newInstance() {
    return new SessionObservable();
  }
}
