/*
 * Builds PageQuestionTracker instances by constructing one and setting its flow session monitor
 * from the provider. Each get asks the provider again, so whether trackers share a monitor depends
 * on that provider's scope.
 */
package com.calrelor.coreext.system;

import com.calrelor.nre.ui.FlowSessionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageQuestionTracker_Factory implements Factory<PageQuestionTracker> {
  private final Provider<FlowSessionMonitor> mFlowSessionMonitorProvider;

  public PageQuestionTracker_Factory(Provider<FlowSessionMonitor> mFlowSessionMonitorProvider) {
    this.mFlowSessionMonitorProvider = mFlowSessionMonitorProvider;
  }

  @Override
  public PageQuestionTracker get() {
    PageQuestionTracker instance = newInstance();
    PageQuestionTracker_MembersInjector.injectMFlowSessionMonitor(
        instance, mFlowSessionMonitorProvider.get());
    return instance;
  }

  public static PageQuestionTracker_Factory create(
      Provider<FlowSessionMonitor> mFlowSessionMonitorProvider) {
    return new PageQuestionTracker_Factory(mFlowSessionMonitorProvider);
  }

  /**
   * The tracker returned here has a null monitor, and onBootstrapStart would fail on it until the
   * monitor is injected.
   */
  public static PageQuestionTracker newInstance() {
    return new PageQuestionTracker();
  }
}
