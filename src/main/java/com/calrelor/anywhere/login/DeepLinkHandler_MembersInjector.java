/*
 * Dagger MembersInjector that fills the package-private injected fields of an existing
 * DeepLinkHandler. injectMembers takes the activity and handler from their providers at call time
 * and assigns them, and passes the analytics provider on unchanged. DeepLinkHandler_Factory also
 * calls the static inject methods, so both ways of creating a handler set the fields the same way.
 */
package com.calrelor.anywhere.login;

import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.common.activities.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkHandler_MembersInjector implements MembersInjector<DeepLinkHandler> {
  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  public DeepLinkHandler_MembersInjector(Provider<BaseActivity> mActivityProvider,
      Provider<Handler> mHandlerProvider, Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  public static MembersInjector<DeepLinkHandler> create(Provider<BaseActivity> mActivityProvider,
      Provider<Handler> mHandlerProvider, Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    return new DeepLinkHandler_MembersInjector(
        mActivityProvider, mHandlerProvider, mAnalyticsEventProvider);
  }

  @Override
  public void injectMembers(DeepLinkHandler instance) {
    // Each call pulls new values from the providers, so injecting the same instance twice may
    // replace its activity or handler.
    injectMActivity(instance, mActivityProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
  }

  public static void injectMActivity(DeepLinkHandler instance, BaseActivity mActivity) {
    // This direct field write works only because this class is in the same package as
    // DeepLinkHandler's package-private fields.
    instance.mActivity = mActivity;
  }

  public static void injectMHandler(DeepLinkHandler instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMAnalyticsEventProvider(DeepLinkHandler instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    instance.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }
}
