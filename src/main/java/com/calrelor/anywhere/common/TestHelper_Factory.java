/*
 * Supplies TestHelper instances for Dagger through one shared factory; every get() builds a new
 * TestHelper with the no-argument constructor.
 */
package com.calrelor.anywhere.common;

import dagger.internal.Factory;

public final class TestHelper_Factory implements Factory<TestHelper> {
  @Override
  public TestHelper get() {
    return newInstance();
  }

  public static TestHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestHelper newInstance() {
    return new TestHelper();
  }

  private static final class InstanceHolder {
    private static final TestHelper_Factory INSTANCE = new TestHelper_Factory();
  }
}
