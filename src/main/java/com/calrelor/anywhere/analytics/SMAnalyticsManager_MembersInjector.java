/*
 * Sets the mixpanel-named delegate on an SMAnalyticsManager that has already been built. The
 * static injectMMixpanelManager is also used by the factory, so both paths set the field the same
 * way, writing the package-private field directly.
 */
package com.calrelor.anywhere.analytics;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SMAnalyticsManager_MembersInjector implements MembersInjector<SMAnalyticsManager> {
  private final Provider<IAnalyticsManager> mMixpanelManagerProvider;

  public SMAnalyticsManager_MembersInjector(
      Provider<IAnalyticsManager> mMixpanelManagerProvider) {
    this.mMixpanelManagerProvider = mMixpanelManagerProvider;
  }

  public static MembersInjector<SMAnalyticsManager> create(
      Provider<IAnalyticsManager> mMixpanelManagerProvider) {
    return new SMAnalyticsManager_MembersInjector(mMixpanelManagerProvider);
  }

  @Override
  public void injectMembers(SMAnalyticsManager instance) {
    injectMMixpanelManager(instance, mMixpanelManagerProvider.get());
  }

  /**
   * Carries the same qualifier as the field it sets.
   */
  @Named("mixpanel")
  public static void injectMMixpanelManager(
      SMAnalyticsManager instance, IAnalyticsManager mMixpanelManager) {
    instance.mMixpanelManager = mMixpanelManager;
  }
}
