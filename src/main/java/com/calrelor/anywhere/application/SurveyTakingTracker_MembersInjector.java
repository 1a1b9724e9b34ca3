/*
 * Sets the three injected fields of an already built SurveyTakingTracker, either all at once
 * through injectMembers or one at a time through public static setters that the factory also
 * calls.
 */
package com.calrelor.anywhere.application;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.baselib.utils.Network;
import com.calrelor.nre.ui.FlowSessionMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyTakingTracker_MembersInjector implements MembersInjector<SurveyTakingTracker> {
  private final Provider<FlowSessionMonitor> mFlowSessionMonitorProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  public SurveyTakingTracker_MembersInjector(
      Provider<FlowSessionMonitor> mFlowSessionMonitorProvider, Provider<Network> mNetworkProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    this.mFlowSessionMonitorProvider = mFlowSessionMonitorProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  public static MembersInjector<SurveyTakingTracker> create(
      Provider<FlowSessionMonitor> mFlowSessionMonitorProvider, Provider<Network> mNetworkProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    return new SurveyTakingTracker_MembersInjector(mFlowSessionMonitorProvider, mNetworkProvider, mAnalyticsEventProvider);
  }

  /**
   * The flow monitor and network are resolved at injection time, while the analytics provider is
   * assigned as it is, so the tracker calls get() per event.
   */
  @Override
  public void injectMembers(SurveyTakingTracker instance) {
    injectMFlowSessionMonitor(instance, mFlowSessionMonitorProvider.get());
    injectMNetwork(instance, mNetworkProvider.get());
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
  }

  /**
   * The setters accept Object and cast it, so they can be called without a typed reference, and
   * passing anything other than a SurveyTakingTracker throws ClassCastException. Fields are
   * written directly, so they must stay non-private.
   */
  public static void injectMFlowSessionMonitor(Object instance,
      FlowSessionMonitor mFlowSessionMonitor) {
    ((SurveyTakingTracker) instance).mFlowSessionMonitor = mFlowSessionMonitor;
  }

  public static void injectMNetwork(Object instance, Network mNetwork) {
    ((SurveyTakingTracker) instance).mNetwork = mNetwork;
  }

  public static void injectMAnalyticsEventProvider(Object instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    ((SurveyTakingTracker) instance).mAnalyticsEventProvider = mAnalyticsEventProvider;
  }
}
