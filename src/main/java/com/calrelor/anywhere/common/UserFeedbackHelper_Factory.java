/*
 * Supplies UserFeedbackHelper instances for Dagger from a single lazily created factory; get()
 * constructs a new helper every time, since the helper has no injected fields to set.
 */
package com.calrelor.anywhere.common;

import dagger.internal.Factory;

public final class UserFeedbackHelper_Factory implements Factory<UserFeedbackHelper> {
  @Override
  public UserFeedbackHelper get() {
    return newInstance();
  }

  public static UserFeedbackHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserFeedbackHelper newInstance() {
    return new UserFeedbackHelper();
  }

  private static final class InstanceHolder {
    private static final UserFeedbackHelper_Factory INSTANCE = new UserFeedbackHelper_Factory();
  }
}
