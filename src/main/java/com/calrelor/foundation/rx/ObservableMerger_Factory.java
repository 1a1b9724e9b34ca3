/*
 * Dagger factory for ObservableMerger, which has no dependencies. create returns one shared
 * factory instance, while each get builds a new merger.
 */
package com.calrelor.foundation.rx;

import dagger.internal.Factory;

public final class ObservableMerger_Factory implements Factory<ObservableMerger> {
  @Override
  public ObservableMerger get() {
    return newInstance();
  }

  public static ObservableMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObservableMerger newInstance() {
    return new ObservableMerger();
  }

  /**
   * The holder class is initialised on the first call to create, so the shared factory is built
   * lazily without locking.
   */
  private static final class InstanceHolder {
    private static final ObservableMerger_Factory INSTANCE = new ObservableMerger_Factory();
  }
}
