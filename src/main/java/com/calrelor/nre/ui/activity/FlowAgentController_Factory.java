/*
 * Builds FlowAgentController instances for Dagger. get() calls the no-arg constructor, then sets
 * the Handler and the activity through FlowAgentController_MembersInjector, asking each Provider
 * once per call. create only wraps the two providers, and newInstance returns an instance whose
 * injected fields are still null.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowAgentController_Factory implements Factory<FlowAgentController> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<AppCompatActivity> mActivityProvider;

  public FlowAgentController_Factory(
      Provider<Handler> mHandlerProvider, Provider<AppCompatActivity> mActivityProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public FlowAgentController get() {
    // Field injection follows construction, so the constructor cannot use mHandler or mActivity.
    FlowAgentController instance = newInstance();
    FlowAgentController_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    FlowAgentController_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    return instance;
  }

  public static FlowAgentController_Factory create(
      Provider<Handler> mHandlerProvider, Provider<AppCompatActivity> mActivityProvider) {
    return new FlowAgentController_Factory(mHandlerProvider, mActivityProvider);
  }

  public static FlowAgentController newInstance() {
    return new FlowAgentController();
  }
}
