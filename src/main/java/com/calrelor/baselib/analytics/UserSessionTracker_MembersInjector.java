/*
 * Fills a UserSessionTracker's fields. injectMembers resolves an AnalyticsTracker from its
 * provider but stores the TrackEvent Provider unresolved, and the static setters write each field
 * directly. UserSessionTracker_Factory reuses the static setters after construction.
 */
package com.calrelor.baselib.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSessionTracker_MembersInjector implements MembersInjector<UserSessionTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TrackEvent> trackEventProvider;

  public UserSessionTracker_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TrackEvent> trackEventProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.trackEventProvider = trackEventProvider;
  }

  public static MembersInjector<UserSessionTracker> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TrackEvent> trackEventProvider) {
    return new UserSessionTracker_MembersInjector(analyticsTrackerProvider, trackEventProvider);
  }

  @Override
  public void injectMembers(UserSessionTracker instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // No TrackEvent is built here; creation waits until the tracker calls get() on the stored
    // provider.
    injectTrackEvent(instance, trackEventProvider);
  }

  public static void injectAnalyticsTracker(
      UserSessionTracker instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Takes a Provider rather than a TrackEvent, to match the field's type.
   */
  public static void injectTrackEvent(
      UserSessionTracker instance, Provider<TrackEvent> trackEvent) {
    instance.trackEvent = trackEvent;
  }
}
