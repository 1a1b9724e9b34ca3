/*
 * Dagger factory for QualityHelper, which has no injected fields: create() always returns one
 * shared factory, while each get() still builds a new QualityHelper.
 */
package com.calrelor.nre.ui.activity;

import dagger.internal.Factory;

public final class QualityHelper_Factory implements Factory<QualityHelper> {
  @Override
  public QualityHelper get() {
    return newInstance();
  }

  public static QualityHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QualityHelper newInstance() {
    return new QualityHelper();
  }

  private static final class InstanceHolder {
    private static final QualityHelper_Factory INSTANCE = new QualityHelper_Factory();
  }
}
