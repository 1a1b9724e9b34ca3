/*
 * Fills the package-private tracker field of an existing AnalyticsEvent. injectMembers takes the
 * tracker from its own provider, while the static method takes one from the caller; the factory
 * uses the static method right after construction.
 */
package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsEvent_MembersInjector implements MembersInjector<AnalyticsEvent> {
    private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

    public AnalyticsEvent_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        mAnalyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static MembersInjector<AnalyticsEvent> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new AnalyticsEvent_MembersInjector(analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(AnalyticsEvent instance) {
        injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    }

    /**
     * Writes the field directly, which works only because this class is in the same package as
     * AnalyticsEvent.
     */
    public static void injectMAnalyticsTracker(AnalyticsEvent instance, AnalyticsTracker analyticsTracker) {
        instance.mAnalyticsTracker = analyticsTracker;
    }
}
