/*
 * Builds a HipaaWebsiteObservable with its no-argument constructor and sets the handler it
 * inherits from HotObservable. Each get() makes a new instance and asks the handler provider
 * again.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HipaaWebsiteObservable_Factory implements Factory<HipaaWebsiteObservable> {
  private final Provider<Handler> mHandlerProvider;

  public HipaaWebsiteObservable_Factory(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public HipaaWebsiteObservable get() {
    HipaaWebsiteObservable instance = newInstance();
    // The handler field belongs to HotObservable, so the parent's members injector sets it; the
    // subclass adds no injected fields of its own.
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    return instance;
  }

  public static HipaaWebsiteObservable_Factory create(Provider<Handler> mHandlerProvider) {
    return new HipaaWebsiteObservable_Factory(mHandlerProvider);
  }

  /**
   * Returns an observable without a handler; it must be injected before use.
   */
  public static HipaaWebsiteObservable newInstance() {
    return new HipaaWebsiteObservable();
  }
}
