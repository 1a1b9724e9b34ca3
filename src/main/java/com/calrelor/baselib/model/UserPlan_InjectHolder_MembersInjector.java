/*
 * Injects a Context into a UserPlan.InjectHolder by writing its context field directly, taking a
 * fresh value from the provider on each injectMembers call.
 */
package com.calrelor.baselib.model;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPlan_InjectHolder_MembersInjector implements MembersInjector<UserPlan.InjectHolder> {
  private final Provider<Context> contextProvider;

  public UserPlan_InjectHolder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UserPlan.InjectHolder> create(Provider<Context> contextProvider) {
    return new UserPlan_InjectHolder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(UserPlan.InjectHolder instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static form for callers that already hold a Context; it assigns the field without a null
   * check.
   */
  public static void injectContext(UserPlan.InjectHolder instance, Context context) {
    instance.context = context;
  }
}
