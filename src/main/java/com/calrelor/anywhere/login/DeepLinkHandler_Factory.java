/*
 * Dagger Factory that builds a DeepLinkHandler with its no-argument constructor and then sets its
 * three injected fields through DeepLinkHandler_MembersInjector. Each get call returns a new
 * instance and takes a fresh activity and handler from their providers.
 */
package com.calrelor.anywhere.login;

import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.common.activities.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHandler_Factory implements Factory<DeepLinkHandler> {
  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  public DeepLinkHandler_Factory(Provider<BaseActivity> mActivityProvider,
      Provider<Handler> mHandlerProvider, Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  @Override
  public DeepLinkHandler get() {
    DeepLinkHandler instance = newInstance();
    DeepLinkHandler_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    DeepLinkHandler_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // The provider itself is stored, not a single event, so the handler can get a new
    // AnalyticsEvent each time it tracks one.
    DeepLinkHandler_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    return instance;
  }

  /**
   * Static entry point for wiring code; it does the same as calling the constructor.
   */
  public static DeepLinkHandler_Factory create(Provider<BaseActivity> mActivityProvider,
      Provider<Handler> mHandlerProvider, Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    return new DeepLinkHandler_Factory(mActivityProvider, mHandlerProvider, mAnalyticsEventProvider);
  }

  /**
   * Returns the bare instance with no fields set, so its members must be injected before use.
   */
  public static DeepLinkHandler newInstance() {
    return new DeepLinkHandler();
  }
}
