/*
 * Dagger factory that builds MixpanelAnalyticsManager with its no-argument constructor and then
 * sets mContext. Context arrives by field injection, not through the constructor, so newInstance()
 * alone gives an object whose getApi() would run with a null Context.
 */
package com.calrelor.anywhere.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixpanelAnalyticsManager_Factory implements Factory<MixpanelAnalyticsManager> {
  private final Provider<Context> mContextProvider;

  public MixpanelAnalyticsManager_Factory(
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MixpanelAnalyticsManager get() {
    MixpanelAnalyticsManager instance = newInstance();
    // A fresh value is taken from the provider for each instance built.
    MixpanelAnalyticsManager_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static MixpanelAnalyticsManager_Factory create(Provider<Context> mContextProvider) {
    return new MixpanelAnalyticsManager_Factory(mContextProvider);
  }

  public static MixpanelAnalyticsManager newInstance() {
    return new MixpanelAnalyticsManager();
  }
}
