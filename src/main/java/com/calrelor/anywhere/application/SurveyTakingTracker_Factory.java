/*
 * Builds SurveyTakingTracker instances for dependency injection by creating the object through its
 * empty constructor and then setting its three fields with the static setters of
 * SurveyTakingTracker_MembersInjector.
 */
package com.calrelor.anywhere.application;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.baselib.utils.Network;
import com.calrelor.nre.ui.FlowSessionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyTakingTracker_Factory implements Factory<SurveyTakingTracker> {
  private final Provider<FlowSessionMonitor> mFlowSessionMonitorProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  public SurveyTakingTracker_Factory(Provider<FlowSessionMonitor> mFlowSessionMonitorProvider,
      Provider<Network> mNetworkProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    this.mFlowSessionMonitorProvider = mFlowSessionMonitorProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  @Override
  public SurveyTakingTracker get() {
    // Construction and field setting are separate steps because the tracker's constructor takes no
    // arguments. The flow monitor and network are resolved here, while the analytics provider is
    // stored unresolved so each tracked event fetches its own object.
    SurveyTakingTracker instance = newInstance();
    SurveyTakingTracker_MembersInjector.injectMFlowSessionMonitor(instance, mFlowSessionMonitorProvider.get());
    SurveyTakingTracker_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    SurveyTakingTracker_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    return instance;
  }

  public static SurveyTakingTracker_Factory create(
      Provider<FlowSessionMonitor> mFlowSessionMonitorProvider, Provider<Network> mNetworkProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    return new SurveyTakingTracker_Factory(mFlowSessionMonitorProvider, mNetworkProvider, mAnalyticsEventProvider);
  }

  /**
   * This returns a bare tracker with no fields set, and onBootstrapStart or onEvent would
   * dereference null if called before injection.
   */
  public static SurveyTakingTracker newInstance() {
    return new SurveyTakingTracker();
  }
}
