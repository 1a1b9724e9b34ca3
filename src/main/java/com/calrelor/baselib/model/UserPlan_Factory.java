/*
 * Builds a UserPlan with its no-argument constructor. It then sets the mContext field from the
 * Context provider through UserPlan_MembersInjector. Each get() returns a separate instance whose
 * context is already set.
 */
package com.calrelor.baselib.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPlan_Factory implements Factory<UserPlan> {
  private final Provider<Context> mContextProvider;

  public UserPlan_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public UserPlan get() {
    UserPlan instance = newInstance();
    UserPlan_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static UserPlan_Factory create(Provider<Context> mContextProvider) {
    return new UserPlan_Factory(mContextProvider);
  }

  public static UserPlan newInstance() {
    return new UserPlan();
  }
}
