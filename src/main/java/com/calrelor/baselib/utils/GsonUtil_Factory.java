/*
 * Supplies GsonUtil to Dagger: one shared factory, created on first use of the holder class,
 * returns a new GsonUtil on every get().
 */
package com.calrelor.baselib.utils;

import dagger.internal.Factory;

public final class GsonUtil_Factory implements Factory<GsonUtil> {
  @Override
  public GsonUtil get() {
    return newInstance();
  }

  public static GsonUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonUtil newInstance() {
    return new GsonUtil();
  }

  private static final class InstanceHolder {
    private static final GsonUtil_Factory INSTANCE = new GsonUtil_Factory();
  }
}
