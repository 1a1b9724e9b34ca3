/*
 * Supplies SyncObservable instances to Dagger. A single factory object is shared for all type
 * arguments, and each get() builds a new SyncObservable, though every such instance shares the
 * same static lock map.
 */
package com.calrelor.baselib.utils;

import dagger.internal.Factory;

public final class SyncObservable_Factory<T> implements Factory<SyncObservable<T>> {
  @Override
  public SyncObservable<T> get() {
    return newInstance();
  }

  public static <T> SyncObservable_Factory<T> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <T> SyncObservable<T> newInstance() {
    return new SyncObservable<>();
  }

  /**
   * The holder class creates the shared raw-typed factory on first access to create().
   */
  private static final class InstanceHolder {
    private static final SyncObservable_Factory INSTANCE = new SyncObservable_Factory();
  }
}
