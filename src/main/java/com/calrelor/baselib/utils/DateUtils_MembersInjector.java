/*
 * Assigns the two @Inject fields of an existing DateUtils: the TimeZone used by calendarFromEpoch
 * and the Context used by the Android date and time formatters. injectMembers fetches one value
 * from each stored provider and hands it to a static setter that only assigns the field.
 * DateUtils_Factory calls these same setters.
 */
package com.calrelor.baselib.utils;

import android.content.Context;

import dagger.MembersInjector;

import java.util.TimeZone;

import javax.inject.Provider;

public final class DateUtils_MembersInjector implements MembersInjector<DateUtils> {
  private final Provider<TimeZone> mTimeZoneProvider;

  private final Provider<Context> mContextProvider;

  public DateUtils_MembersInjector(Provider<TimeZone> mTimeZoneProvider,
      Provider<Context> mContextProvider) {
    this.mTimeZoneProvider = mTimeZoneProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<DateUtils> create(Provider<TimeZone> mTimeZoneProvider,
      Provider<Context> mContextProvider) {
    return new DateUtils_MembersInjector(mTimeZoneProvider, mContextProvider);
  }

  @Override
  public void injectMembers(DateUtils instance) {
    // mTimeZone is read only when an epoch is converted, and mContext only when a Calendar is
    // displayed, so neither needs to be set before the other.
    injectMTimeZone(instance, mTimeZoneProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMTimeZone(DateUtils instance, TimeZone mTimeZone) {
    instance.mTimeZone = mTimeZone;
  }

  public static void injectMContext(DateUtils instance, Context mContext) {
    instance.mContext = mContext;
  }
}
