/*
 * Dagger factory that creates a ResponseCsvBuilder with its no-argument constructor and then sets
 * its two injected fields from the providers. get asks each provider for a value on every call.
 * newInstance builds an instance without injecting anything.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.coreext.data.LanguageDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseCsvBuilder_Factory implements Factory<ResponseCsvBuilder> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<LanguageDetails> languageDetailsProvider;

  public ResponseCsvBuilder_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<LanguageDetails> languageDetailsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.languageDetailsProvider = languageDetailsProvider;
  }

  @Override
  public ResponseCsvBuilder get() {
    ResponseCsvBuilder instance = newInstance();
    // The fields are set only after construction, so the constructor cannot use them.
    ResponseCsvBuilder_MembersInjector.injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    ResponseCsvBuilder_MembersInjector.injectLanguageDetails(instance, languageDetailsProvider.get());
    return instance;
  }

  public static ResponseCsvBuilder_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<LanguageDetails> languageDetailsProvider) {
    return new ResponseCsvBuilder_Factory(dateTimeUtilsProvider, languageDetailsProvider);
  }

  public static ResponseCsvBuilder newInstance() {
    return new ResponseCsvBuilder();
  }
}
