/*
 * Supplies AutoRestarter instances. create() always returns one shared factory, built lazily by
 * the holder class, while get() and newInstance() build a new restarter on each call.
 */
package com.calrelor.nre.util;

import dagger.internal.Factory;

public final class AutoRestarter_Factory implements Factory<AutoRestarter> {
  @Override
  public AutoRestarter get() {
    return newInstance();
  }

  public static AutoRestarter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoRestarter newInstance() {
    return new AutoRestarter();
  }

  private static final class InstanceHolder {
    private static final AutoRestarter_Factory INSTANCE = new AutoRestarter_Factory();
  }
}
