/*
 * Creates AppSurveyTitleHelper objects for Dagger. get() builds the object with its
 * package-private no-argument constructor through newInstance(). It then sets the two inherited
 * fields, language details and locale helper, using the static setters of
 * SurveyTitleHelper_MembersInjector. Each get() reads both providers again, so whether the values
 * are shared between helpers depends on how those providers are scoped.
 */
package com.calrelor.anywhere.respondents;

import com.calrelor.anywhere.utils.SurveyTitleHelper_MembersInjector;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.LocaleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSurveyTitleHelper_Factory implements Factory<AppSurveyTitleHelper> {
  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<LocaleHelper> mLocaleHelperProvider;

  public AppSurveyTitleHelper_Factory(Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<LocaleHelper> mLocaleHelperProvider) {
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.mLocaleHelperProvider = mLocaleHelperProvider;
  }

  @Override
  public AppSurveyTitleHelper get() {
    AppSurveyTitleHelper instance = newInstance();
    SurveyTitleHelper_MembersInjector.injectMLanguageDetails(instance, mLanguageDetailsProvider.get());
    SurveyTitleHelper_MembersInjector.injectMLocaleHelper(instance, mLocaleHelperProvider.get());
    return instance;
  }

  public static AppSurveyTitleHelper_Factory create(
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<LocaleHelper> mLocaleHelperProvider) {
    return new AppSurveyTitleHelper_Factory(mLanguageDetailsProvider, mLocaleHelperProvider);
  }

  /**
   * Lives in the same package as AppSurveyTitleHelper because its constructor is not public.
   */
  public static AppSurveyTitleHelper newInstance() {
    return new AppSurveyTitleHelper();
  }
}
