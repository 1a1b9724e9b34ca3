/*
 * Injects the two package-private fields of DateTimeUtils, either from stored providers or
 * directly through the static setters. The factory uses those setters on each new instance.
 * injectMembers is for an object that was built elsewhere.
 */
package com.calrelor.anywhere.utils;

import android.content.Context;

import com.calrelor.baselib.utils.DateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimeUtils_MembersInjector implements MembersInjector<DateTimeUtils> {
  private final Provider<DateUtils> mDateUtilsProvider;

  private final Provider<Context> mContextProvider;

  public DateTimeUtils_MembersInjector(
      Provider<DateUtils> mDateUtilsProvider, Provider<Context> mContextProvider) {
    this.mDateUtilsProvider = mDateUtilsProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<DateTimeUtils> create(Provider<DateUtils> mDateUtilsProvider,
      Provider<Context> mContextProvider) {
    return new DateTimeUtils_MembersInjector(mDateUtilsProvider, mContextProvider);
  }

  /**
   * Each call asks both providers again, so a non-scoped provider may hand over a new DateUtils or
   * Context each time.
   */
  @Override
  public void injectMembers(DateTimeUtils instance) {
    injectMDateUtils(instance, mDateUtilsProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * This writes the field directly, which works only because this class sits in the same package
   * as DateTimeUtils.
   */
  public static void injectMDateUtils(DateTimeUtils instance, DateUtils mDateUtils) {
    instance.mDateUtils = mDateUtils;
  }

  /**
   * Setting a new Context does not reset a locale that getLocale has already cached.
   */
  public static void injectMContext(DateTimeUtils instance, Context mContext) {
    instance.mContext = mContext;
  }
}
