/*
 * Hands out SmartTextStyle objects, which need no injected members, through one shared factory.
 */
package com.calrelor.nre.ui.theme;

import dagger.internal.Factory;

public final class SmartTextStyle_Factory implements Factory<SmartTextStyle> {
  @Override
  public SmartTextStyle get() {
    return newInstance();
  }

  /**
   * The JVM initializes the holder class on first use, so every call returns the same factory,
   * created once; get() still builds a new SmartTextStyle each time.
   */
  public static SmartTextStyle_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartTextStyle newInstance() {
    return new SmartTextStyle();
  }

  private static final class InstanceHolder {
    private static final SmartTextStyle_Factory INSTANCE = new SmartTextStyle_Factory();
  }
}
