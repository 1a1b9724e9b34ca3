/*
 * Supplies ImageTagRakerMerger for dependency injection. One factory object is shared, and each
 * get() builds a new merger through the no-argument constructor.
 */
package com.calrelor.nre.util;

import dagger.internal.Factory;

public final class ImageTagRakerMerger_Factory implements Factory<ImageTagRakerMerger> {
  @Override
  public ImageTagRakerMerger get() {
    return newInstance();
  }

  public static ImageTagRakerMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageTagRakerMerger newInstance() {
    return new ImageTagRakerMerger();
  }

  /**
   * The holder class puts off creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ImageTagRakerMerger_Factory INSTANCE = new ImageTagRakerMerger_Factory();
  }
}
