/*
 * Builds TrackEvent objects for Dagger. get() calls the no-argument constructor, then sets the
 * analytics tracker and the service-status observable through TrackEvent_MembersInjector's static
 * setters.
 */
package com.calrelor.baselib.analytics;

import com.calrelor.baselib.common.system.ServiceStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackEvent_Factory implements Factory<TrackEvent> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ServiceStatus.Observable> statusObservableProvider;

  public TrackEvent_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServiceStatus.Observable> statusObservableProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.statusObservableProvider = statusObservableProvider;
  }

  @Override
  public TrackEvent get() {
    // Construction comes first and field injection after, so TrackEvent's constructor runs before
    // either field is set and cannot use them.
    TrackEvent instance = newInstance();
    TrackEvent_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    TrackEvent_MembersInjector.injectStatusObservable(instance, statusObservableProvider.get());
    return instance;
  }

  public static TrackEvent_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServiceStatus.Observable> statusObservableProvider) {
    return new TrackEvent_Factory(analyticsTrackerProvider, statusObservableProvider);
  }

  /**
   * Returns a bare instance with neither field set, so a caller of this method must inject both
   * fields itself.
   */
  public static TrackEvent newInstance() {
    return new TrackEvent();
  }
}
