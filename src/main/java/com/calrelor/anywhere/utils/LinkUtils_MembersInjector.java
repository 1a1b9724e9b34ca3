/*
 * Fills LinkUtils' injected fields after construction. injectMembers resolves the context once
 * from its provider but stores the analytics provider unresolved. The static methods write the
 * package-private fields directly, which works because this class is in the same package.
 */
package com.calrelor.anywhere.utils;

import android.content.Context;

import com.calrelor.anywhere.analytics.AnalyticsEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkUtils_MembersInjector implements MembersInjector<LinkUtils> {
  private final Provider<Context> mContextProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  public LinkUtils_MembersInjector(
      Provider<Context> mContextProvider, Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    this.mContextProvider = mContextProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  public static MembersInjector<LinkUtils> create(
      Provider<Context> mContextProvider, Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    return new LinkUtils_MembersInjector(mContextProvider, mAnalyticsEventProvider);
  }

  @Override
  public void injectMembers(LinkUtils instance) {
    injectMContext(instance, mContextProvider.get());
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
  }

  /**
   * Used by LinkUtils_Factory.get and injectMembers; overwrites any earlier value.
   */
  public static void injectMContext(LinkUtils instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Stores the provider rather than an event, so LinkUtils calls get on each use.
   */
  public static void injectMAnalyticsEventProvider(
      LinkUtils instance, Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    instance.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }
}
