/*
 * Supplies Checkroom instances. create() returns one lazily built shared factory, but each get()
 * or newInstance() call constructs a separate Checkroom with its own storage.
 */
package com.calrelor.nre.util;

import dagger.internal.Factory;

public final class Checkroom_Factory implements Factory<Checkroom> {
  @Override
  public Checkroom get() {
    return newInstance();
  }

  public static Checkroom_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Checkroom newInstance() {
    return new Checkroom();
  }

  private static final class InstanceHolder {
    private static final Checkroom_Factory INSTANCE = new Checkroom_Factory();
  }
}
