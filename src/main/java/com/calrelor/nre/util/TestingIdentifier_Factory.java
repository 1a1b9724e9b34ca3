/*
 * Supplies TestingIdentifier instances to Dagger; create hands back one shared factory, built on
 * first use by the holder class, and each get or newInstance returns a new identifier.
 */
package com.calrelor.nre.util;

import dagger.internal.Factory;

public final class TestingIdentifier_Factory implements Factory<TestingIdentifier> {
  @Override
  public TestingIdentifier get() {
    return newInstance();
  }

  public static TestingIdentifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestingIdentifier newInstance() {
    return new TestingIdentifier();
  }

  private static final class InstanceHolder {
    private static final TestingIdentifier_Factory INSTANCE = new TestingIdentifier_Factory();
  }
}
