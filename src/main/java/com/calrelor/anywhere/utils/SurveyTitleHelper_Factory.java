/*
 * Builds SurveyTitleHelper for dependency injection: get constructs it, then sets language details
 * and locale helper resolved from their providers at that moment, so each get yields a new helper
 * with its own empty title cache.
 */
package com.calrelor.anywhere.utils;

import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.LocaleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyTitleHelper_Factory implements Factory<SurveyTitleHelper> {
  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<LocaleHelper> mLocaleHelperProvider;

  public SurveyTitleHelper_Factory(
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<LocaleHelper> mLocaleHelperProvider) {
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.mLocaleHelperProvider = mLocaleHelperProvider;
  }

  @Override
  public SurveyTitleHelper get() {
    SurveyTitleHelper instance = newInstance();
    SurveyTitleHelper_MembersInjector.injectMLanguageDetails(
        instance, mLanguageDetailsProvider.get());
    SurveyTitleHelper_MembersInjector.injectMLocaleHelper(
        instance, mLocaleHelperProvider.get());
    return instance;
  }

  /**
   * Static creator taking the two providers in the constructor's order.
   */
  public static SurveyTitleHelper_Factory create(
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<LocaleHelper> mLocaleHelperProvider) {
    return new SurveyTitleHelper_Factory(mLanguageDetailsProvider, mLocaleHelperProvider);
  }

  /**
   * Fields stay null until the injector calls run, so use get for a ready helper.
   */
  public static SurveyTitleHelper newInstance() {
    return new SurveyTitleHelper();
  }
}
