/*
 * Injects an already built session-end event, delegating to AnalyticsEvent_MembersInjector because
 * the tracker it sets is declared on the parent class.
 */
package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSessionEndedAnalyticsEvent_MembersInjector implements MembersInjector<UserSessionEndedAnalyticsEvent> {
  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  public UserSessionEndedAnalyticsEvent_MembersInjector(
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider) {
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
  }

  public static MembersInjector<UserSessionEndedAnalyticsEvent> create(
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider) {
    return new UserSessionEndedAnalyticsEvent_MembersInjector(mAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(UserSessionEndedAnalyticsEvent instance) {
    // Each call takes a new value from the provider; whether that is the same tracker depends on
    // the provider's binding.
    AnalyticsEvent_MembersInjector.injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
  }
}
