/*
 * Dagger MembersInjector that assigns a PersistentStore, taken from its provider on each
 * injectMembers call, to an existing PinValidationHelper. PinValidationHelper_Factory also calls
 * its static injectMPersistentStore, so both ways of creating a helper set the field the same way.
 */
package com.calrelor.anywhere.login;

import com.calrelor.baselib.common.system.PersistentStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinValidationHelper_MembersInjector implements MembersInjector<PinValidationHelper> {
  private final Provider<PersistentStore> mPersistentStoreProvider;

  public PinValidationHelper_MembersInjector(Provider<PersistentStore> mPersistentStoreProvider) {
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  public static MembersInjector<PinValidationHelper> create(Provider<PersistentStore> mPersistentStoreProvider) {
    return new PinValidationHelper_MembersInjector(mPersistentStoreProvider);
  }

  @Override
  public void injectMembers(PinValidationHelper instance) {
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
  }

  public static void injectMPersistentStore(PinValidationHelper instance, PersistentStore mPersistentStore) {
    // Replaces any store already set; the helper reads the HIPAA PIN from it on each resume.
    instance.mPersistentStore = mPersistentStore;
  }
}
