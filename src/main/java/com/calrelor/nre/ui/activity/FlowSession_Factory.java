/*
 * Builds FlowSession instances for Dagger. get() constructs the session with the no-arg
 * constructor, then sets the session monitor, context and navigator through
 * FlowSession_MembersInjector, asking each Provider once per call. create only stores the three
 * providers. newInstance returns a session whose injected fields are all null, so its event
 * methods would throw NullPointerException on the monitor or navigator until injected.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;

import com.calrelor.nre.ui.FlowSessionMonitor;
import com.calrelor.nre.ui.navigator.PageFlowNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowSession_Factory implements Factory<FlowSession> {
  private final Provider<FlowSessionMonitor> mSessionMonitorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<PageFlowNavigator> mNavigatorProvider;

  public FlowSession_Factory(
      Provider<FlowSessionMonitor> mSessionMonitorProvider,
      Provider<Context> mContextProvider,
      Provider<PageFlowNavigator> mNavigatorProvider) {
    this.mSessionMonitorProvider = mSessionMonitorProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public FlowSession get() {
    // FlowSession's constructor is empty, so nothing reads the fields before they are set in the
    // order monitor, context, navigator.
    FlowSession instance = newInstance();
    FlowSession_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    FlowSession_MembersInjector.injectMContext(instance, mContextProvider.get());
    FlowSession_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    return instance;
  }

  public static FlowSession_Factory create(
      Provider<FlowSessionMonitor> mSessionMonitorProvider,
      Provider<Context> mContextProvider,
      Provider<PageFlowNavigator> mNavigatorProvider) {
    return new FlowSession_Factory(mSessionMonitorProvider, mContextProvider, mNavigatorProvider);
  }

  public static FlowSession newInstance() {
    return new FlowSession();
  }
}
