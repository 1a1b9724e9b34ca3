/*
 * Fills the injected fields of an existing AppSurveyTitleHelper. Both fields are declared on
 * SurveyTitleHelper, so injectMembers delegates both assignments to the base type's static setters
 * instead of defining its own. The language details are set before the locale helper, and both
 * values are fetched from their providers on every call.
 */
package com.calrelor.anywhere.respondents;

import com.calrelor.anywhere.utils.SurveyTitleHelper_MembersInjector;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.LocaleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSurveyTitleHelper_MembersInjector implements MembersInjector<AppSurveyTitleHelper> {
  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<LocaleHelper> mLocaleHelperProvider;

  public AppSurveyTitleHelper_MembersInjector(Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<LocaleHelper> mLocaleHelperProvider) {
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.mLocaleHelperProvider = mLocaleHelperProvider;
  }

  public static MembersInjector<AppSurveyTitleHelper> create(
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<LocaleHelper> mLocaleHelperProvider) {
    return new AppSurveyTitleHelper_MembersInjector(mLanguageDetailsProvider, mLocaleHelperProvider);
  }

  @Override
  public void injectMembers(AppSurveyTitleHelper instance) {
    SurveyTitleHelper_MembersInjector.injectMLanguageDetails(instance, mLanguageDetailsProvider.get());
    SurveyTitleHelper_MembersInjector.injectMLocaleHelper(instance, mLocaleHelperProvider.get());
  }
}
