/*
 * Supplies a new ResponseHelperMerger on each get(). The factory itself is one shared instance
 * kept in InstanceHolder.
 */
package com.calrelor.anywhere.repository;

import dagger.internal.Factory;

public final class ResponseHelperMerger_Factory implements Factory<ResponseHelperMerger> {
  @Override
  public ResponseHelperMerger get() {
    return newInstance();
  }

  public static ResponseHelperMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseHelperMerger newInstance() {
    return new ResponseHelperMerger();
  }

  /**
   * The holder class is initialized only on first access, so the shared factory is created when
   * create() first runs.
   */
  private static final class InstanceHolder {
    private static final ResponseHelperMerger_Factory INSTANCE = new ResponseHelperMerger_Factory();
  }
}
