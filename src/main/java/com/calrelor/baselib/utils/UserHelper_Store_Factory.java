/*
 * Builds UserHelper.Store objects for Dagger from the provided User, which becomes the store's
 * current and default user.
 */
package com.calrelor.baselib.utils;

import com.calrelor.baselib.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHelper_Store_Factory implements Factory<UserHelper.Store> {
  private final Provider<User> userProvider;

  public UserHelper_Store_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public UserHelper.Store get() {
    // Each get() builds a new Store around a freshly provided User.
    return newInstance(userProvider.get());
  }

  public static UserHelper_Store_Factory create(Provider<User> userProvider) {
    return new UserHelper_Store_Factory(userProvider);
  }

  /**
   * Passing null makes null both the current and the default user, so set(null) keeps it null.
   */
  public static UserHelper.Store newInstance(User user) {
    return new UserHelper.Store(user);
  }
}
