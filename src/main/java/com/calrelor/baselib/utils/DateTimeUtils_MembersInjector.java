/*
 * Assigns the two @Inject fields of an existing DateTimeUtils from stored providers. injectMembers
 * fetches a DateUtils and a Context and passes each to a static setter that only assigns the
 * field. DateTimeUtils_Factory calls these same setters, so both paths fill the fields in the same
 * way.
 */
package com.calrelor.baselib.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimeUtils_MembersInjector implements MembersInjector<DateTimeUtils> {
  private final Provider<DateUtils> mDateUtilsProvider;

  private final Provider<Context> mContextProvider;

  public DateTimeUtils_MembersInjector(Provider<DateUtils> mDateUtilsProvider,
      Provider<Context> mContextProvider) {
    this.mDateUtilsProvider = mDateUtilsProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<DateTimeUtils> create(Provider<DateUtils> mDateUtilsProvider,
      Provider<Context> mContextProvider) {
    return new DateTimeUtils_MembersInjector(mDateUtilsProvider, mContextProvider);
  }

  @Override
  public void injectMembers(DateTimeUtils instance) {
    // Either order works, because DateTimeUtils reads mContext and mDateUtils only when one of its
    // formatting methods runs, after both are set.
    injectMDateUtils(instance, mDateUtilsProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMDateUtils(DateTimeUtils instance, DateUtils mDateUtils) {
    instance.mDateUtils = mDateUtils;
  }

  public static void injectMContext(DateTimeUtils instance, Context mContext) {
    instance.mContext = mContext;
  }
}
