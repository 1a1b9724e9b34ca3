/*
 * Supplies BlockNavigationPath instances for Dagger; every call to get or newInstance builds a
 * fresh path, while create always returns one shared factory held in a lazily loaded holder class.
 */
package com.calrelor.nre.ui.activity;

import dagger.internal.Factory;

public final class BlockNavigationPath_Factory implements Factory<BlockNavigationPath> {
  @Override
  public BlockNavigationPath get() {
    return newInstance();
  }

  public static BlockNavigationPath_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockNavigationPath newInstance() {
    return new BlockNavigationPath();
  }

  private static final class InstanceHolder {
    private static final BlockNavigationPath_Factory INSTANCE = new BlockNavigationPath_Factory();
  }
}
