/*
 * Dagger factory for SortHelper. create hands out one shared factory held in a lazily loaded
 * holder class, while get builds a new SortHelper on every call.
 */
package com.calrelor.coreext.data;

import dagger.internal.Factory;

public final class SortHelper_Factory implements Factory<SortHelper> {
  @Override
  public SortHelper get() {
    return newInstance();
  }

  public static SortHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortHelper newInstance() {
    return new SortHelper();
  }

  private static final class InstanceHolder {
    private static final SortHelper_Factory INSTANCE = new SortHelper_Factory();
  }
}
