/*
 * Creates ResponseCsvBuilder instances for the dependency graph. get builds one with the
 * no-argument constructor and then sets its four @Inject fields through
 * ResponseCsvBuilder_MembersInjector. Each call to get yields a new instance and calls every
 * provider once.
 */
package com.calrelor.anywhere.repository;

import android.content.Context;

import com.calrelor.anywhere.utils.DateTimeUtils;
import com.calrelor.coreext.data.LanguageDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseCsvBuilder_Factory implements Factory<ResponseCsvBuilder> {
  /**
   * The providers are kept rather than their values, so each get fetches fresh dependencies.
   */
  private final Provider<DateTimeUtils> mDateTimeUtilsProvider;

  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<ResponseHelper> mResponseHelperProvider;

  private final Provider<Context> mContextProvider;

  public ResponseCsvBuilder_Factory(
      Provider<DateTimeUtils> mDateTimeUtilsProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<ResponseHelper> mResponseHelperProvider,
      Provider<Context> mContextProvider) {
    this.mDateTimeUtilsProvider = mDateTimeUtilsProvider;
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.mResponseHelperProvider = mResponseHelperProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ResponseCsvBuilder get() {
    // Injection runs after construction, so the fields are null inside the constructor.
    ResponseCsvBuilder instance = newInstance();
    ResponseCsvBuilder_MembersInjector.injectMDateTimeUtils(instance, mDateTimeUtilsProvider.get());
    ResponseCsvBuilder_MembersInjector.injectMLanguageDetails(
        instance, mLanguageDetailsProvider.get());
    ResponseCsvBuilder_MembersInjector.injectMResponseHelper(
        instance, mResponseHelperProvider.get());
    ResponseCsvBuilder_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  /**
   * A static factory that is equivalent to calling the constructor.
   */
  public static ResponseCsvBuilder_Factory create(
      Provider<DateTimeUtils> mDateTimeUtilsProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<ResponseHelper> mResponseHelperProvider,
      Provider<Context> mContextProvider) {
    return new ResponseCsvBuilder_Factory(
        mDateTimeUtilsProvider,
        mLanguageDetailsProvider,
        mResponseHelperProvider,
        mContextProvider);
  }

  /**
   * Returns an instance with no fields injected; callers must inject before calling go.
   */
  public static ResponseCsvBuilder newInstance() {
    return new ResponseCsvBuilder();
  }
}
