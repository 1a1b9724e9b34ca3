/*
 * Dagger factory that builds a new AnalyticsTracker with no dependencies on every get(). create()
 * returns one shared factory, held by a lazily initialised nested holder class.
 */
package com.calrelor.baselib.analytics;

import dagger.internal.Factory;

public final class AnalyticsTracker_Factory implements Factory<AnalyticsTracker> {
  @Override
  public AnalyticsTracker get() {
    return newInstance();
  }

  public static AnalyticsTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTracker newInstance() {
    return new AnalyticsTracker();
  }

  private static final class InstanceHolder {
    private static final AnalyticsTracker_Factory INSTANCE = new AnalyticsTracker_Factory();
  }
}
