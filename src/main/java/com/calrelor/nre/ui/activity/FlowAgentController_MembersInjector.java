/*
 * Fills FlowAgentController's two package-visible injected fields, either from stored Providers
 * through injectMembers or directly through the static injectors that FlowAgentController_Factory
 * also calls. Each injectMembers call asks each Provider once. The static setters write the fields
 * without checks, so a null argument leaves that field null and the controller fails on first use.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowAgentController_MembersInjector implements MembersInjector<FlowAgentController> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<AppCompatActivity> mActivityProvider;

  public FlowAgentController_MembersInjector(
      Provider<Handler> mHandlerProvider, Provider<AppCompatActivity> mActivityProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<FlowAgentController> create(
      Provider<Handler> mHandlerProvider, Provider<AppCompatActivity> mActivityProvider) {
    return new FlowAgentController_MembersInjector(mHandlerProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(FlowAgentController instance) {
    // The Handler is set before the activity; neither setter reads the other field.
    injectMHandler(instance, mHandlerProvider.get());
    injectMActivity(instance, mActivityProvider.get());
  }

  public static void injectMHandler(FlowAgentController instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMActivity(FlowAgentController instance, AppCompatActivity mActivity) {
    instance.mActivity = mActivity;
  }
}
