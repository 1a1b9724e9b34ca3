/*
 * Sets FlowSession's three injected fields, navigator, session monitor and context, either from
 * stored Providers in injectMembers or directly through the static injectors that
 * FlowSession_Factory also calls. Each injectMembers call takes a value from each Provider, and
 * whether that is the same object each time depends on the binding's scope. The static setters
 * write package-visible fields, so this class has to share FlowSession's package. mFlowActivity is
 * not injected; onFlowBegin sets it.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;

import com.calrelor.nre.ui.FlowSessionMonitor;
import com.calrelor.nre.ui.navigator.PageFlowNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowSession_MembersInjector implements MembersInjector<FlowSession> {
  private final Provider<FlowSessionMonitor> mSessionMonitorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<PageFlowNavigator> mNavigatorProvider;

  public FlowSession_MembersInjector(
      Provider<FlowSessionMonitor> mSessionMonitorProvider,
      Provider<Context> mContextProvider,
      Provider<PageFlowNavigator> mNavigatorProvider) {
    this.mSessionMonitorProvider = mSessionMonitorProvider;
    this.mContextProvider = mContextProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<FlowSession> create(
      Provider<FlowSessionMonitor> mSessionMonitorProvider,
      Provider<Context> mContextProvider,
      Provider<PageFlowNavigator> mNavigatorProvider) {
    return new FlowSession_MembersInjector(mSessionMonitorProvider, mContextProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(FlowSession instance) {
    // Re-injecting a session in use replaces its navigator, so tags read afterwards come from the
    // new navigator's DocumentInput.
    injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMSessionMonitor(
      FlowSession instance, FlowSessionMonitor mSessionMonitor) {
    instance.mSessionMonitor = mSessionMonitor;
  }

  public static void injectMContext(FlowSession instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMNavigator(FlowSession instance, PageFlowNavigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
