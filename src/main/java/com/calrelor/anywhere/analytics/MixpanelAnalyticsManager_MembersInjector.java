/*
 * Sets the Context field on a MixpanelAnalyticsManager that has already been built. injectMContext
 * is static, so the factory reuses it. It writes the package-private field directly, which needs
 * this class to stay in the same package.
 */
package com.calrelor.anywhere.analytics;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixpanelAnalyticsManager_MembersInjector implements MembersInjector<MixpanelAnalyticsManager> {
  private final Provider<Context> mContextProvider;

  public MixpanelAnalyticsManager_MembersInjector(
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<MixpanelAnalyticsManager> create(
      Provider<Context> mContextProvider) {
    return new MixpanelAnalyticsManager_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(MixpanelAnalyticsManager instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(
      MixpanelAnalyticsManager instance, Context mContext) {
    // Replaces any earlier value; calling this after the client exists does not rebuild the
    // client.
    instance.mContext = mContext;
  }
}
