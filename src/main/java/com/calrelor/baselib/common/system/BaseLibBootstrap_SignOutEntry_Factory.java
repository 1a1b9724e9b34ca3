/*
 * Builds a SignOutEntry for Dagger: it constructs the entry with the no-argument constructor and
 * gives each of its three fields a Lazy wrapper around its provider. The wrappers come from
 * DoubleCheck.lazy, which calls the provider on the first get() and returns that cached value
 * after that. Nothing is resolved here, so building the entry does not create the session, store
 * or user objects.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.utils.UserHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseLibBootstrap_SignOutEntry_Factory implements Factory<BaseLibBootstrap.SignOutEntry> {
  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<UserHelper.Store> mSignedInUserProvider;

  public BaseLibBootstrap_SignOutEntry_Factory(
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<UserHelper.Store> mSignedInUserProvider) {
    this.mSessionMonitorProvider = mSessionMonitorProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mSignedInUserProvider = mSignedInUserProvider;
  }

  @Override
  public BaseLibBootstrap.SignOutEntry get() {
    BaseLibBootstrap.SignOutEntry instance = newInstance();
    // Each get() makes new Lazy wrappers, so two entries built by this factory cache their values
    // separately.
    BaseLibBootstrap_SignOutEntry_MembersInjector.injectMSessionMonitor(instance, DoubleCheck.lazy(mSessionMonitorProvider));
    BaseLibBootstrap_SignOutEntry_MembersInjector.injectMPersistentStore(instance, DoubleCheck.lazy(mPersistentStoreProvider));
    BaseLibBootstrap_SignOutEntry_MembersInjector.injectMSignedInUser(instance, DoubleCheck.lazy(mSignedInUserProvider));
    return instance;
  }

  /**
   * Static entry point that only keeps the three providers.
   */
  public static BaseLibBootstrap_SignOutEntry_Factory create(
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<UserHelper.Store> mSignedInUserProvider) {
    return new BaseLibBootstrap_SignOutEntry_Factory(mSessionMonitorProvider, mPersistentStoreProvider, mSignedInUserProvider);
  }

  /**
   * Returns an entry whose Lazy fields are still null; start() would fail until they are injected.
   */
  public static BaseLibBootstrap.SignOutEntry newInstance() {
    return new BaseLibBootstrap.SignOutEntry();
  }
}
