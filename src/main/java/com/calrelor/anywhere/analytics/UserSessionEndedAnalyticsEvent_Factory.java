package com.calrelor.anywhere.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionEndedAnalyticsEvent_Factory implements Factory<UserSessionEndedAnalyticsEvent> {
  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  public UserSessionEndedAnalyticsEvent_Factory(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  @Override
  public UserSessionEndedAnalyticsEvent get() {
    UserSessionEndedAnalyticsEvent instance = newInstance();
    // The only injected member is the analytics manager declared on AnalyticsEvent, so that
    // class's injector is reused. The constructor runs before this assignment.
    AnalyticsEvent_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    return instance;
  }

  public static UserSessionEndedAnalyticsEvent_Factory create(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new UserSessionEndedAnalyticsEvent_Factory(mAnalyticsManagerProvider);
  }

  public static UserSessionEndedAnalyticsEvent newInstance() {
    return new UserSessionEndedAnalyticsEvent();
  }
}
