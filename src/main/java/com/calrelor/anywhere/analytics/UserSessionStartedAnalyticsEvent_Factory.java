package com.calrelor.anywhere.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionStartedAnalyticsEvent_Factory implements Factory<UserSessionStartedAnalyticsEvent> {
  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  public UserSessionStartedAnalyticsEvent_Factory(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  @Override
  public UserSessionStartedAnalyticsEvent get() {
    UserSessionStartedAnalyticsEvent instance = newInstance();
    // The manager field lives on AnalyticsEvent, so the parent's injector sets it. track() needs
    // it, and the constructor runs before it is set.
    AnalyticsEvent_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    return instance;
  }

  public static UserSessionStartedAnalyticsEvent_Factory create(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new UserSessionStartedAnalyticsEvent_Factory(mAnalyticsManagerProvider);
  }

  /**
   * The constructor only sets the event name and action type. mType stays null until
   * setAuthMethod.
   */
  public static UserSessionStartedAnalyticsEvent newInstance() {
    return new UserSessionStartedAnalyticsEvent();
  }
}
