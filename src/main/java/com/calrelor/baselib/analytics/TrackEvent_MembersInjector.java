/*
 * Sets the two injected fields of an existing TrackEvent. injectMembers fetches an
 * AnalyticsTracker and a ServiceStatus.Observable from its providers and passes each to a static
 * setter that writes the field directly. TrackEvent_Factory calls the same static setters after it
 * constructs an instance, so both paths fill the fields in the same way.
 */
package com.calrelor.baselib.analytics;

import com.calrelor.baselib.common.system.ServiceStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackEvent_MembersInjector implements MembersInjector<TrackEvent> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ServiceStatus.Observable> statusObservableProvider;

  public TrackEvent_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServiceStatus.Observable> statusObservableProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.statusObservableProvider = statusObservableProvider;
  }

  public static MembersInjector<TrackEvent> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServiceStatus.Observable> statusObservableProvider) {
    return new TrackEvent_MembersInjector(analyticsTrackerProvider, statusObservableProvider);
  }

  @Override
  public void injectMembers(TrackEvent instance) {
    // The providers are queried on every call, so injecting the same instance twice may replace
    // both fields with different objects, depending on how the bindings are scoped.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectStatusObservable(instance, statusObservableProvider.get());
  }

  public static void injectAnalyticsTracker(
      TrackEvent instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectStatusObservable(
      TrackEvent instance, ServiceStatus.Observable statusObservable) {
    instance.statusObservable = statusObservable;
  }
}
