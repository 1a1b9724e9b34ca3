/*
 * Dagger Factory that builds a PinValidationHelper and sets its PersistentStore through
 * PinValidationHelper_MembersInjector. Each get call creates a new helper with its own resume
 * count and validation state.
 */
package com.calrelor.anywhere.login;

import com.calrelor.baselib.common.system.PersistentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinValidationHelper_Factory implements Factory<PinValidationHelper> {
  private final Provider<PersistentStore> mPersistentStoreProvider;

  public PinValidationHelper_Factory(Provider<PersistentStore> mPersistentStoreProvider) {
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  @Override
  public PinValidationHelper get() {
    PinValidationHelper instance = newInstance();
    PinValidationHelper_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    return instance;
  }

  public static PinValidationHelper_Factory create(Provider<PersistentStore> mPersistentStoreProvider) {
    return new PinValidationHelper_Factory(mPersistentStoreProvider);
  }

  /**
   * The store must be injected before onActivityResumed runs, because that method reads the PIN
   * from it.
   */
  public static PinValidationHelper newInstance() {
    return new PinValidationHelper();
  }
}
