/*
 * Builds FlowTitleBarHelper through its package-private no-arg constructor and sets its Handler
 * through FlowTitleBarHelper_MembersInjector, asking the Provider once per call. newInstance skips
 * that step, leaving mHandler null, which showBar needs on its first measurement.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowTitleBarHelper_Factory implements Factory<FlowTitleBarHelper> {
  private final Provider<Handler> mHandlerProvider;

  public FlowTitleBarHelper_Factory(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public FlowTitleBarHelper get() {
    FlowTitleBarHelper instance = newInstance();
    FlowTitleBarHelper_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    return instance;
  }

  public static FlowTitleBarHelper_Factory create(Provider<Handler> mHandlerProvider) {
    return new FlowTitleBarHelper_Factory(mHandlerProvider);
  }

  public static FlowTitleBarHelper newInstance() {
    return new FlowTitleBarHelper();
  }
}
