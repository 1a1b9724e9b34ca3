/*
 * Dagger factory for the session-end event. It runs the constructor, which sets the name and
 * action type, and then gives the event its tracker so the event can be sent.
 */
package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionEndedAnalyticsEvent_Factory implements Factory<UserSessionEndedAnalyticsEvent> {
  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  public UserSessionEndedAnalyticsEvent_Factory(
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider) {
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
  }

  @Override
  public UserSessionEndedAnalyticsEvent get() {
    // newInstance() skips injection, so an event made only through it has no tracker.
    UserSessionEndedAnalyticsEvent instance = newInstance();
    // The only injected member is the analytics tracker declared on AnalyticsEvent, so that
    // class's injector is reused. The constructor runs before this assignment.
    AnalyticsEvent_MembersInjector.injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    return instance;
  }

  public static UserSessionEndedAnalyticsEvent_Factory create(
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider) {
    return new UserSessionEndedAnalyticsEvent_Factory(mAnalyticsTrackerProvider);
  }

  public static UserSessionEndedAnalyticsEvent newInstance() {
    return new UserSessionEndedAnalyticsEvent();
  }
}
