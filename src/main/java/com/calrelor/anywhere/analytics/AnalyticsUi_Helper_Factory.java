/*
 * Builds AnalyticsUi.Helper objects for Dagger. get() creates a bare Helper with the no-argument
 * constructor, then fills its fields through the static setters of
 * AnalyticsUi_Helper_MembersInjector. The tracker is resolved once per get() call, while the event
 * provider itself is stored so the Helper can draw AnalyticsEvent values later.
 */
package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsUi_Helper_Factory implements Factory<AnalyticsUi.Helper> {
  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  public AnalyticsUi_Helper_Factory(Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  @Override
  public AnalyticsUi.Helper get() {
    AnalyticsUi.Helper instance = newInstance();
    AnalyticsUi_Helper_MembersInjector.injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    AnalyticsUi_Helper_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    return instance;
  }

  public static AnalyticsUi_Helper_Factory create(
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    return new AnalyticsUi_Helper_Factory(mAnalyticsTrackerProvider, mAnalyticsEventProvider);
  }

  /**
   * Returns a Helper with no fields set, so callers must inject it before use.
   */
  public static AnalyticsUi.Helper newInstance() {
    return new AnalyticsUi.Helper();
  }
}
