package com.calrelor.baselib.model;

import dagger.internal.Factory;

public final class User_Factory implements Factory<User> {
  @Override
  public User get() {
    return newInstance();
  }

  public static User_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static User newInstance() {
    return new User();
  }

  private static final class InstanceHolder {
    private static final User_Factory INSTANCE = new User_Factory();
  }
}
