/*
 * Sets the flow session monitor on a PageQuestionTracker that already exists. injectMembers reads
 * one monitor from the provider and passes it to the static setter, which the factory also uses.
 * The setter takes the instance as Object and casts it to PageQuestionTracker, so any other object
 * fails at runtime.
 */
package com.calrelor.coreext.system;

import com.calrelor.nre.ui.FlowSessionMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageQuestionTracker_MembersInjector
    implements MembersInjector<PageQuestionTracker> {
  private final Provider<FlowSessionMonitor> mFlowSessionMonitorProvider;

  public PageQuestionTracker_MembersInjector(
      Provider<FlowSessionMonitor> mFlowSessionMonitorProvider) {
    this.mFlowSessionMonitorProvider = mFlowSessionMonitorProvider;
  }

  public static MembersInjector<PageQuestionTracker> create(
      Provider<FlowSessionMonitor> mFlowSessionMonitorProvider) {
    return new PageQuestionTracker_MembersInjector(mFlowSessionMonitorProvider);
  }

  @Override
  public void injectMembers(PageQuestionTracker instance) {
    injectMFlowSessionMonitor(instance, mFlowSessionMonitorProvider.get());
  }

  /**
   * onBootstrapStart reads this field, so the setter must run before the tracker is started.
   */
  public static void injectMFlowSessionMonitor(
      Object instance, FlowSessionMonitor mFlowSessionMonitor) {
    ((PageQuestionTracker) instance).mFlowSessionMonitor = mFlowSessionMonitor;
  }
}
