/*
 * Injects an existing SignOutEntry by giving each of its three fields a new DoubleCheck Lazy
 * around the matching provider. injectMembers builds the wrappers, and the static setters assign
 * them to the package-private fields, which the factory also uses. Because the wrappers defer the
 * provider call, injection never creates the session observable, persistent store or user store
 * itself.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.utils.UserHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseLibBootstrap_SignOutEntry_MembersInjector implements MembersInjector<BaseLibBootstrap.SignOutEntry> {
  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<UserHelper.Store> mSignedInUserProvider;

  public BaseLibBootstrap_SignOutEntry_MembersInjector(
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<UserHelper.Store> mSignedInUserProvider) {
    this.mSessionMonitorProvider = mSessionMonitorProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mSignedInUserProvider = mSignedInUserProvider;
  }

  /**
   * Stores the providers only; wrappers are made when injectMembers runs.
   */
  public static MembersInjector<BaseLibBootstrap.SignOutEntry> create(
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<UserHelper.Store> mSignedInUserProvider) {
    return new BaseLibBootstrap_SignOutEntry_MembersInjector(mSessionMonitorProvider, mPersistentStoreProvider, mSignedInUserProvider);
  }

  /**
   * Replaces all three fields with new wrappers, so values cached by earlier wrappers are dropped.
   */
  @Override
  public void injectMembers(BaseLibBootstrap.SignOutEntry instance) {
    injectMSessionMonitor(instance, DoubleCheck.lazy(mSessionMonitorProvider));
    injectMPersistentStore(instance, DoubleCheck.lazy(mPersistentStoreProvider));
    injectMSignedInUser(instance, DoubleCheck.lazy(mSignedInUserProvider));
  }

  /**
   * Assigns the field directly without checks; passing null leaves start() to fail on its first
   * get().
   */
  public static void injectMSessionMonitor(
      BaseLibBootstrap.SignOutEntry instance, Lazy<SessionObservable> mSessionMonitor) {
    instance.mSessionMonitor = mSessionMonitor;
  }

  public static void injectMPersistentStore(
      BaseLibBootstrap.SignOutEntry instance, Lazy<PersistentStore> mPersistentStore) {
    instance.mPersistentStore = mPersistentStore;
  }

  public static void injectMSignedInUser(
      BaseLibBootstrap.SignOutEntry instance, Lazy<UserHelper.Store> mSignedInUser) {
    instance.mSignedInUser = mSignedInUser;
  }
}
