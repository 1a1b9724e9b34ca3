/*
 * Dagger factory for SMAnalyticsManager. It builds the object with its no-argument constructor and
 * then injects the mixpanel-named delegate, because the delegate is a field rather than a
 * constructor parameter.
 */
package com.calrelor.anywhere.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMAnalyticsManager_Factory implements Factory<SMAnalyticsManager> {
  private final Provider<IAnalyticsManager> mMixpanelManagerProvider;

  public SMAnalyticsManager_Factory(
      Provider<IAnalyticsManager> mMixpanelManagerProvider) {
    this.mMixpanelManagerProvider = mMixpanelManagerProvider;
  }

  @Override
  public SMAnalyticsManager get() {
    SMAnalyticsManager instance = newInstance();
    // The provider supplies the named delegate; whether each call shares one instance depends on
    // how that binding is scoped.
    SMAnalyticsManager_MembersInjector.injectMMixpanelManager(instance, mMixpanelManagerProvider.get());
    return instance;
  }

  public static SMAnalyticsManager_Factory create(
      Provider<IAnalyticsManager> mMixpanelManagerProvider) {
    return new SMAnalyticsManager_Factory(mMixpanelManagerProvider);
  }

  public static SMAnalyticsManager newInstance() {
    return new SMAnalyticsManager();
  }
}
