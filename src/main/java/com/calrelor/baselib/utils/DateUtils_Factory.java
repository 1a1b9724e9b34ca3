/*
 * Creates DateUtils for Dagger. get() builds one with the public no-arg constructor, then sets
 * mTimeZone and mContext through the static setters of DateUtils_MembersInjector, using values
 * fetched from the two providers. Each get() yields a new DateUtils with its own empty formatter
 * and timestamp caches.
 */
package com.calrelor.baselib.utils;

import android.content.Context;

import dagger.internal.Factory;

import java.util.TimeZone;

import javax.inject.Provider;

public final class DateUtils_Factory implements Factory<DateUtils> {
  private final Provider<TimeZone> mTimeZoneProvider;

  private final Provider<Context> mContextProvider;

  public DateUtils_Factory(Provider<TimeZone> mTimeZoneProvider,
      Provider<Context> mContextProvider) {
    this.mTimeZoneProvider = mTimeZoneProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DateUtils get() {
    // The instance is fully built before the fields are set, so nothing that runs during
    // construction can read them.
    DateUtils instance = newInstance();
    DateUtils_MembersInjector.injectMTimeZone(instance, mTimeZoneProvider.get());
    DateUtils_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static DateUtils_Factory create(Provider<TimeZone> mTimeZoneProvider,
      Provider<Context> mContextProvider) {
    return new DateUtils_Factory(mTimeZoneProvider, mContextProvider);
  }

  public static DateUtils newInstance() {
    return new DateUtils();
  }
}
