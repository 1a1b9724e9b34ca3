/*
 * Gives an AnywhereUser its source of UserPlan objects through Dagger member injection: create
 * builds an injector around a UserPlan provider, and injectMembers passes that provider into the
 * user's mUserPlanProvider field.
 */
package com.calrelor.anywhere.home.model;

import com.calrelor.baselib.model.UserPlan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnywhereUser_MembersInjector implements MembersInjector<AnywhereUser> {
  private final Provider<UserPlan> mUserPlanProvider;

  public AnywhereUser_MembersInjector(Provider<UserPlan> mUserPlanProvider) {
    this.mUserPlanProvider = mUserPlanProvider;
  }

  public static MembersInjector<AnywhereUser> create(Provider<UserPlan> mUserPlanProvider) {
    return new AnywhereUser_MembersInjector(mUserPlanProvider);
  }

  @Override
  public void injectMembers(AnywhereUser instance) {
    injectMUserPlanProvider(instance, mUserPlanProvider);
  }

  public static void injectMUserPlanProvider(AnywhereUser instance,
      Provider<UserPlan> mUserPlanProvider) {
    // The provider itself is stored rather than one UserPlan, so the user asks it for a plan at
    // each use.
    instance.mUserPlanProvider = mUserPlanProvider;
  }
}
