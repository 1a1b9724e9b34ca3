/*
 * Injects a HipaaWebsiteObservable, whose only injected field is the handler inherited from
 * HotObservable.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HipaaWebsiteObservable_MembersInjector implements MembersInjector<HipaaWebsiteObservable> {
  private final Provider<Handler> mHandlerProvider;

  public HipaaWebsiteObservable_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<HipaaWebsiteObservable> create(
      Provider<Handler> mHandlerProvider) {
    return new HipaaWebsiteObservable_MembersInjector(mHandlerProvider);
  }

  /**
   * Hands the assignment to the parent's static setter, since the field is declared in
   * HotObservable and not in the subclass.
   */
  @Override
  public void injectMembers(HipaaWebsiteObservable instance) {
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
  }
}
