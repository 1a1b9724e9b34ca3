/*
 * Sets the mContext field of a UserPlan from a Context provider. injectMembers does this for an
 * object that already exists and asks the provider once per call. The static injectMContext is
 * used by UserPlan_Factory right after construction.
 */
package com.calrelor.baselib.model;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPlan_MembersInjector implements MembersInjector<UserPlan> {
  private final Provider<Context> mContextProvider;

  public UserPlan_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<UserPlan> create(Provider<Context> mContextProvider) {
    return new UserPlan_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(UserPlan instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(UserPlan instance, Context mContext) {
    instance.mContext = mContext;
  }
}
