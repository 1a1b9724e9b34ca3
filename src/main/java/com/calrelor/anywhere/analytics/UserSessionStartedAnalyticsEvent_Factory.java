package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionStartedAnalyticsEvent_Factory implements Factory<UserSessionStartedAnalyticsEvent> {
  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  public UserSessionStartedAnalyticsEvent_Factory(
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider) {
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
  }

  @Override
  public UserSessionStartedAnalyticsEvent get() {
    UserSessionStartedAnalyticsEvent instance = newInstance();
    // The tracker field lives on AnalyticsEvent, so the parent's injector sets it. track() needs
    // it, and the constructor runs before it is set.
    AnalyticsEvent_MembersInjector.injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    return instance;
  }

  public static UserSessionStartedAnalyticsEvent_Factory create(
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider) {
    return new UserSessionStartedAnalyticsEvent_Factory(mAnalyticsTrackerProvider);
  }

  /**
   * The constructor only sets the event name and action type. mType stays null until
   * setAuthMethod.
   */
  public static UserSessionStartedAnalyticsEvent newInstance() {
    return new UserSessionStartedAnalyticsEvent();
  }
}
