/*
 * Fills the userHelper field of a UserHelper.InjectHolder with a UserHelper from Dagger; the
 * InjectHolder constructor reaches this through the base-lib component.
 */
package com.calrelor.baselib.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHelper_InjectHolder_MembersInjector implements MembersInjector<UserHelper.InjectHolder> {
  private final Provider<UserHelper> userHelperProvider;

  public UserHelper_InjectHolder_MembersInjector(Provider<UserHelper> userHelperProvider) {
    this.userHelperProvider = userHelperProvider;
  }

  public static MembersInjector<UserHelper.InjectHolder> create(Provider<UserHelper> userHelperProvider) {
    return new UserHelper_InjectHolder_MembersInjector(userHelperProvider);
  }

  @Override
  public void injectMembers(UserHelper.InjectHolder instance) {
    // A UserHelper is requested from the provider on each call, so two holders share one only if
    // that binding is scoped.
    injectUserHelper(instance, userHelperProvider.get());
  }

  public static void injectUserHelper(UserHelper.InjectHolder instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }
}
