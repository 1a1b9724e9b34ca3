/*
 * Builds FlowActionController for Dagger through its no-argument constructor. It then sets the
 * Handler and the activity from the stored providers. The controller's methods use mActivity and
 * mHandler without null checks, so instances should come from get() and not from newInstance
 * alone.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowActionController_Factory implements Factory<FlowActionController> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<AppCompatActivity> mActivityProvider;

  public FlowActionController_Factory(Provider<Handler> mHandlerProvider,
      Provider<AppCompatActivity> mActivityProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public FlowActionController get() {
    FlowActionController instance = newInstance();
    // The Handler is injected before the activity; neither is used until a controller method runs,
    // so the order has no effect on behavior.
    FlowActionController_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    FlowActionController_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    return instance;
  }

  /**
   * The providers are only stored here; each get() later queries them once.
   */
  public static FlowActionController_Factory create(Provider<Handler> mHandlerProvider,
      Provider<AppCompatActivity> mActivityProvider) {
    return new FlowActionController_Factory(mHandlerProvider, mActivityProvider);
  }

  /**
   * Nothing is injected here; calling abort or updateSegments on this bare instance would fail on
   * the null fields.
   */
  public static FlowActionController newInstance() {
    return new FlowActionController();
  }
}
