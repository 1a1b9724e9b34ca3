/*
 * Supplies FlowSessionMonitor instances to Dagger. get() calls the empty constructor, then sets
 * the Handler field inherited from HotObservable through HotObservable_MembersInjector, taking a
 * value from the provider on each call. newInstance returns a monitor whose Handler is still
 * unset.
 */
package com.calrelor.nre.ui;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowSessionMonitor_Factory implements Factory<FlowSessionMonitor> {
  private final Provider<Handler> mHandlerProvider;

  public FlowSessionMonitor_Factory(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public FlowSessionMonitor get() {
    FlowSessionMonitor instance = newInstance();
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    return instance;
  }

  public static FlowSessionMonitor_Factory create(Provider<Handler> mHandlerProvider) {
    return new FlowSessionMonitor_Factory(mHandlerProvider);
  }

  public static FlowSessionMonitor newInstance() {
    return new FlowSessionMonitor();
  }
}
