/*
 * Sets FlowTitleBarHelper's Handler, either from the stored Provider in injectMembers or directly
 * through the static injectMHandler. That static method takes an Object and casts it, so anything
 * other than a FlowTitleBarHelper throws ClassCastException.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowTitleBarHelper_MembersInjector implements MembersInjector<FlowTitleBarHelper> {
  private final Provider<Handler> mHandlerProvider;

  public FlowTitleBarHelper_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<FlowTitleBarHelper> create(Provider<Handler> mHandlerProvider) {
    return new FlowTitleBarHelper_MembersInjector(mHandlerProvider);
  }

  @Override
  public void injectMembers(FlowTitleBarHelper instance) {
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectMHandler(Object instance, Handler mHandler) {
    ((FlowTitleBarHelper) instance).mHandler = mHandler;
  }
}
