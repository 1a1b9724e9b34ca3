package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The subclass adds no injected fields, so injection reuses AnalyticsEvent's tracker injection.
 * Any new injected field needs its own line here.
 */
public final class UserSessionStartedAnalyticsEvent_MembersInjector implements MembersInjector<UserSessionStartedAnalyticsEvent> {
  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  public UserSessionStartedAnalyticsEvent_MembersInjector(
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider) {
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
  }

  public static MembersInjector<UserSessionStartedAnalyticsEvent> create(
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider) {
    return new UserSessionStartedAnalyticsEvent_MembersInjector(mAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(UserSessionStartedAnalyticsEvent instance) {
    AnalyticsEvent_MembersInjector.injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
  }
}
