/*
 * Hands a PersistentStore its UserPlan provider, either through injectMembers or through the
 * static injectMUserPlanProvider. The provider itself is stored, so no UserPlan is obtained while
 * injecting.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.model.UserPlan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersistentStore_MembersInjector implements MembersInjector<PersistentStore> {
  private final Provider<UserPlan> mUserPlanProvider;

  public PersistentStore_MembersInjector(Provider<UserPlan> mUserPlanProvider) {
    this.mUserPlanProvider = mUserPlanProvider;
  }

  public static MembersInjector<PersistentStore> create(Provider<UserPlan> mUserPlanProvider) {
    return new PersistentStore_MembersInjector(mUserPlanProvider);
  }

  @Override
  public void injectMembers(PersistentStore instance) {
    injectMUserPlanProvider(instance, mUserPlanProvider);
  }

  /**
   * The field is written directly, so PersistentStore must sit in this package with a non-private
   * mUserPlanProvider field.
   */
  public static void injectMUserPlanProvider(PersistentStore instance,
      Provider<UserPlan> mUserPlanProvider) {
    instance.mUserPlanProvider = mUserPlanProvider;
  }
}
