package com.calrelor.anywhere.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The subclass adds no injected fields, so injection reuses AnalyticsEvent's manager injection.
 * Any new injected field needs its own line here.
 */
public final class UserSessionStartedAnalyticsEvent_MembersInjector implements MembersInjector<UserSessionStartedAnalyticsEvent> {
  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  public UserSessionStartedAnalyticsEvent_MembersInjector(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<UserSessionStartedAnalyticsEvent> create(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new UserSessionStartedAnalyticsEvent_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(UserSessionStartedAnalyticsEvent instance) {
    AnalyticsEvent_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }
}
