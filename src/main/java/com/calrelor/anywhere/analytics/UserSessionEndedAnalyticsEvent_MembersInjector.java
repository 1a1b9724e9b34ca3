package com.calrelor.anywhere.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This delegates to AnalyticsEvent's injector because the subclass declares no injected fields of
 * its own. Adding one would require injecting it here too.
 */
public final class UserSessionEndedAnalyticsEvent_MembersInjector implements MembersInjector<UserSessionEndedAnalyticsEvent> {
  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  public UserSessionEndedAnalyticsEvent_MembersInjector(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<UserSessionEndedAnalyticsEvent> create(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new UserSessionEndedAnalyticsEvent_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(UserSessionEndedAnalyticsEvent instance) {
    AnalyticsEvent_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }
}
