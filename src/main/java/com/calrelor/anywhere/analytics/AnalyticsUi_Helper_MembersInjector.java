/*
 * Sets the injectable fields of an existing AnalyticsUi.Helper. injectMembers resolves the tracker
 * provider at call time and hands it, along with the unresolved event provider, to the two static
 * setters, which the Helper factory also calls directly. The setters write the Helper's fields
 * directly, so those fields must stay visible to this package.
 */
package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsUi_Helper_MembersInjector implements MembersInjector<AnalyticsUi.Helper> {
  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  public AnalyticsUi_Helper_MembersInjector(Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  public static MembersInjector<AnalyticsUi.Helper> create(
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    return new AnalyticsUi_Helper_MembersInjector(mAnalyticsTrackerProvider, mAnalyticsEventProvider);
  }

  @Override
  public void injectMembers(AnalyticsUi.Helper instance) {
    injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    // The provider itself is passed on, not a value, so the Helper obtains AnalyticsEvent
    // instances through it whenever it calls get().
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
  }

  public static void injectMAnalyticsTracker(AnalyticsUi.Helper instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectMAnalyticsEventProvider(AnalyticsUi.Helper instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    instance.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }
}
