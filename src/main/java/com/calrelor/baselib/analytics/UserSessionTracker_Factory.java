/*
 * Builds UserSessionTracker objects for Dagger. The no-argument constructor runs first, then the
 * analytics tracker is injected as a resolved value while TrackEvent is injected as its Provider.
 */
package com.calrelor.baselib.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionTracker_Factory implements Factory<UserSessionTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TrackEvent> trackEventProvider;

  public UserSessionTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TrackEvent> trackEventProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public UserSessionTracker get() {
    UserSessionTracker instance = newInstance();
    UserSessionTracker_MembersInjector.injectAnalyticsTracker(
        instance, analyticsTrackerProvider.get());
    // The provider itself is passed, not a TrackEvent. The tracker can therefore obtain TrackEvent
    // instances later, and each get() on the provider builds or returns one as its binding
    // decides.
    UserSessionTracker_MembersInjector.injectTrackEvent(instance, trackEventProvider);
    return instance;
  }

  public static UserSessionTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TrackEvent> trackEventProvider) {
    return new UserSessionTracker_Factory(analyticsTrackerProvider, trackEventProvider);
  }

  public static UserSessionTracker newInstance() {
    return new UserSessionTracker();
  }
}
