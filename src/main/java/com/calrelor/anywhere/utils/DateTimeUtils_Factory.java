/*
 * Builds DateTimeUtils for Dagger through the no-argument constructor and fills its two injected
 * fields from the given providers. No locale or formatter is touched at construction, so a fresh
 * instance does no work until a format method is called.
 */
package com.calrelor.anywhere.utils;

import android.content.Context;

import com.calrelor.baselib.utils.DateUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeUtils_Factory implements Factory<DateTimeUtils> {
  private final Provider<DateUtils> mDateUtilsProvider;

  private final Provider<Context> mContextProvider;

  public DateTimeUtils_Factory(
      Provider<DateUtils> mDateUtilsProvider, Provider<Context> mContextProvider) {
    this.mDateUtilsProvider = mDateUtilsProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DateTimeUtils get() {
    // The plain constructor sets nothing, so both fields must be injected before the instance is
    // handed out.
    DateTimeUtils instance = newInstance();
    DateTimeUtils_MembersInjector.injectMDateUtils(instance, mDateUtilsProvider.get());
    // The Context is taken from its provider here, but getLocale reads it only later, on the first
    // format call.
    DateTimeUtils_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  /**
   * The providers are only stored; none is queried until get() runs.
   */
  public static DateTimeUtils_Factory create(Provider<DateUtils> mDateUtilsProvider,
      Provider<Context> mContextProvider) {
    return new DateTimeUtils_Factory(mDateUtilsProvider, mContextProvider);
  }

  /**
   * The returned instance has null mDateUtils and mContext; only get() fills them.
   */
  public static DateTimeUtils newInstance() {
    return new DateTimeUtils();
  }
}
