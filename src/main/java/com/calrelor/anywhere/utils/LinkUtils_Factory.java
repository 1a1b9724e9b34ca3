/*
 * Builds LinkUtils for dependency injection: get creates the instance, then sets its context
 * resolved from the provider at that moment and hands over the analytics provider itself, so each
 * linkify call can ask it for an event.
 */
package com.calrelor.anywhere.utils;

import android.content.Context;

import com.calrelor.anywhere.analytics.AnalyticsEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkUtils_Factory implements Factory<LinkUtils> {
  private final Provider<Context> mContextProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  public LinkUtils_Factory(
      Provider<Context> mContextProvider, Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    this.mContextProvider = mContextProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  @Override
  public LinkUtils get() {
    LinkUtils instance = newInstance();
    LinkUtils_MembersInjector.injectMContext(instance, mContextProvider.get());
    LinkUtils_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    return instance;
  }

  /**
   * Static creator taking the same two providers as the constructor.
   */
  public static LinkUtils_Factory create(
      Provider<Context> mContextProvider, Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    return new LinkUtils_Factory(mContextProvider, mAnalyticsEventProvider);
  }

  /**
   * Plain construction; the fields stay null until the injector methods run.
   */
  public static LinkUtils newInstance() {
    return new LinkUtils();
  }
}
