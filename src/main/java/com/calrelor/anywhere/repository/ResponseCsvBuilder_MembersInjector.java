/*
 * Fills the four @Inject fields of an already built ResponseCsvBuilder. injectMembers takes one
 * value from each provider and passes it to the matching static setter. The setters are static and
 * take Object, so the factory can call them without holding an injector. They write the
 * package-private fields directly, which only works from within the same package.
 */
package com.calrelor.anywhere.repository;

import android.content.Context;

import com.calrelor.anywhere.utils.DateTimeUtils;
import com.calrelor.coreext.data.LanguageDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseCsvBuilder_MembersInjector
    implements MembersInjector<ResponseCsvBuilder> {
  private final Provider<DateTimeUtils> mDateTimeUtilsProvider;

  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<ResponseHelper> mResponseHelperProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Stores the providers; no value is fetched until injectMembers runs.
   */
  public ResponseCsvBuilder_MembersInjector(
      Provider<DateTimeUtils> mDateTimeUtilsProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<ResponseHelper> mResponseHelperProvider,
      Provider<Context> mContextProvider) {
    this.mDateTimeUtilsProvider = mDateTimeUtilsProvider;
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.mResponseHelperProvider = mResponseHelperProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MembersInjector<ResponseCsvBuilder> create(
      Provider<DateTimeUtils> mDateTimeUtilsProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<ResponseHelper> mResponseHelperProvider,
      Provider<Context> mContextProvider) {
    return new ResponseCsvBuilder_MembersInjector(
        mDateTimeUtilsProvider,
        mLanguageDetailsProvider,
        mResponseHelperProvider,
        mContextProvider);
  }

  @Override
  public void injectMembers(ResponseCsvBuilder instance) {
    // Every field is set on every call, and values already present are replaced.
    injectMDateTimeUtils(instance, mDateTimeUtilsProvider.get());
    injectMLanguageDetails(instance, mLanguageDetailsProvider.get());
    injectMResponseHelper(instance, mResponseHelperProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * The instance is cast to ResponseCsvBuilder, so passing any other type throws
   * ClassCastException.
   */
  public static void injectMDateTimeUtils(
      Object instance, DateTimeUtils mDateTimeUtils) {
    ((ResponseCsvBuilder) instance).mDateTimeUtils = mDateTimeUtils;
  }

  public static void injectMLanguageDetails(
      Object instance, LanguageDetails mLanguageDetails) {
    ((ResponseCsvBuilder) instance).mLanguageDetails = mLanguageDetails;
  }

  /**
   * The value is typed Object and cast to ResponseHelper, so a value of another type throws
   * ClassCastException here.
   */
  public static void injectMResponseHelper(
      Object instance, Object mResponseHelper) {
    ((ResponseCsvBuilder) instance).mResponseHelper = (ResponseHelper) mResponseHelper;
  }

  /**
   * Sets the Context that saveCsvToFile uses to open and locate the output file.
   */
  public static void injectMContext(Object instance, Context mContext) {
    ((ResponseCsvBuilder) instance).mContext = mContext;
  }
}
