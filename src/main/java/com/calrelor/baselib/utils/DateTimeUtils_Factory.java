/*
 * Builds DateTimeUtils objects for Dagger. get() creates one through the package-private no-arg
 * constructor, then sets mDateUtils and mContext through the static setters of
 * DateTimeUtils_MembersInjector, using values fetched from the two providers. Each get() returns a
 * new instance with empty formatter caches.
 */
package com.calrelor.baselib.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeUtils_Factory implements Factory<DateTimeUtils> {
  private final Provider<DateUtils> mDateUtilsProvider;

  private final Provider<Context> mContextProvider;

  public DateTimeUtils_Factory(Provider<DateUtils> mDateUtilsProvider,
      Provider<Context> mContextProvider) {
    this.mDateUtilsProvider = mDateUtilsProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DateTimeUtils get() {
    // The fields are set only after the constructor returns; the constructor is empty, so nothing
    // reads them before then.
    DateTimeUtils instance = newInstance();
    DateTimeUtils_MembersInjector.injectMDateUtils(instance, mDateUtilsProvider.get());
    DateTimeUtils_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static DateTimeUtils_Factory create(Provider<DateUtils> mDateUtilsProvider,
      Provider<Context> mContextProvider) {
    return new DateTimeUtils_Factory(mDateUtilsProvider, mContextProvider);
  }

  public static DateTimeUtils newInstance() {
    return new DateTimeUtils();
  }
}
