/*
 * Fills the two injectable fields of a SurveyTitleHelper from Dagger providers. injectMembers
 * pulls one value from each provider and hands it to a static setter, which writes straight into
 * the field. Other Dagger code can call the static setters to assign a field without holding this
 * injector.
 */
package com.calrelor.anywhere.utils;

import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.LocaleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyTitleHelper_MembersInjector implements MembersInjector<SurveyTitleHelper> {
  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<LocaleHelper> mLocaleHelperProvider;

  public SurveyTitleHelper_MembersInjector(
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<LocaleHelper> mLocaleHelperProvider) {
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.mLocaleHelperProvider = mLocaleHelperProvider;
  }

  public static MembersInjector<SurveyTitleHelper> create(
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<LocaleHelper> mLocaleHelperProvider) {
    return new SurveyTitleHelper_MembersInjector(mLanguageDetailsProvider, mLocaleHelperProvider);
  }

  @Override
  public void injectMembers(SurveyTitleHelper instance) {
    // Each call asks both providers again. Whether two helpers share one LanguageDetails or
    // LocaleHelper therefore depends on the provider's scope, not on this class.
    injectMLanguageDetails(instance, mLanguageDetailsProvider.get());
    injectMLocaleHelper(instance, mLocaleHelperProvider.get());
  }

  public static void injectMLanguageDetails(
      SurveyTitleHelper instance, LanguageDetails mLanguageDetails) {
    instance.mLanguageDetails = mLanguageDetails;
  }

  public static void injectMLocaleHelper(SurveyTitleHelper instance, LocaleHelper mLocaleHelper) {
    instance.mLocaleHelper = mLocaleHelper;
  }
}
