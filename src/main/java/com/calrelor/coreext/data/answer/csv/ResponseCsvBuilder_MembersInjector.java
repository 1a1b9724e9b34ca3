/*
 * Sets the dateTimeUtils and languageDetails fields on an existing ResponseCsvBuilder.
 * injectMembers takes one value from each provider and passes it to the static setters. The
 * factory also calls these setters directly after creating an instance, so both paths fill the
 * fields the same way.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.coreext.data.LanguageDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseCsvBuilder_MembersInjector implements MembersInjector<ResponseCsvBuilder> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<LanguageDetails> languageDetailsProvider;

  public ResponseCsvBuilder_MembersInjector(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<LanguageDetails> languageDetailsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.languageDetailsProvider = languageDetailsProvider;
  }

  public static MembersInjector<ResponseCsvBuilder> create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<LanguageDetails> languageDetailsProvider) {
    return new ResponseCsvBuilder_MembersInjector(dateTimeUtilsProvider, languageDetailsProvider);
  }

  @Override
  public void injectMembers(ResponseCsvBuilder instance) {
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectLanguageDetails(instance, languageDetailsProvider.get());
  }

  public static void injectDateTimeUtils(ResponseCsvBuilder instance,
      DateTimeUtils dateTimeUtils) {
    // The direct assignment works because the field is package-visible and this class is in the
    // same package.
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectLanguageDetails(ResponseCsvBuilder instance,
      LanguageDetails languageDetails) {
    instance.languageDetails = languageDetails;
  }
}
