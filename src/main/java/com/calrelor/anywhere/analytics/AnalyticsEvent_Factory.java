/*
 * Supplies AnalyticsEvent instances for Dagger. get() constructs a fresh event and then sets its
 * tracker through the members injector, asking the provider for a tracker on every call.
 */
package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsEvent_Factory implements Factory<AnalyticsEvent> {
    private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

    public AnalyticsEvent_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        mAnalyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * A new event per call keeps builder parameters from carrying over between events.
     */
    @Override
    public AnalyticsEvent get() {
        AnalyticsEvent instance = newInstance();
        AnalyticsEvent_MembersInjector.injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
        return instance;
    }

    public static AnalyticsEvent_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new AnalyticsEvent_Factory(analyticsTrackerProvider);
    }

    /**
     * Returns an event whose tracker is not set yet; calling track() on it throws until a tracker
     * is injected.
     */
    public static AnalyticsEvent newInstance() {
        return new AnalyticsEvent();
    }
}
