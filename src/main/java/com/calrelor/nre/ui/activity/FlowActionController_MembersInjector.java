/*
 * Injects the Handler and AppCompatActivity fields of FlowActionController. This is done either
 * from stored providers through injectMembers or directly through the static setters that the
 * factory calls. Both paths write the package-private fields straight from this same package.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowActionController_MembersInjector implements MembersInjector<FlowActionController> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<AppCompatActivity> mActivityProvider;

  public FlowActionController_MembersInjector(Provider<Handler> mHandlerProvider,
      Provider<AppCompatActivity> mActivityProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<FlowActionController> create(Provider<Handler> mHandlerProvider,
      Provider<AppCompatActivity> mActivityProvider) {
    return new FlowActionController_MembersInjector(mHandlerProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(FlowActionController instance) {
    injectMHandler(instance, mHandlerProvider.get());
    injectMActivity(instance, mActivityProvider.get());
  }

  /**
   * The Handler set here decides which thread runs the posted pager moves in onPostUpdateSegments.
   */
  public static void injectMHandler(FlowActionController instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  /**
   * This accepts any AppCompatActivity, but getFlowActivity casts it to FlowActivity on every use.
   */
  public static void injectMActivity(FlowActionController instance,
      AppCompatActivity mActivity) {
    instance.mActivity = mActivity;
  }
}
