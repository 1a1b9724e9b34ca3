/*
 * Injects the Handler that FlowSessionMonitor inherits from HotObservable. FlowSessionMonitor
 * declares no injected fields of its own, so injectMembers only delegates to
 * HotObservable_MembersInjector, with a value drawn from the stored provider on every call.
 */
package com.calrelor.nre.ui;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowSessionMonitor_MembersInjector implements MembersInjector<FlowSessionMonitor> {
  private final Provider<Handler> mHandlerProvider;

  public FlowSessionMonitor_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<FlowSessionMonitor> create(Provider<Handler> mHandlerProvider) {
    return new FlowSessionMonitor_MembersInjector(mHandlerProvider);
  }

  @Override
  public void injectMembers(FlowSessionMonitor instance) {
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
  }
}
