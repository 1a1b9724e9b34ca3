/*
 * Sets the csvBuilder field of an existing ResponseApiErrorReporter.Maker. injectMembers pulls a
 * ResponseCsvBuilder from the stored provider and passes it to the static injectCsvBuilder. The
 * factory also calls injectCsvBuilder directly with a value it has already obtained.
 */
package com.calrelor.coreext.utils;

import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseApiErrorReporter_Maker_MembersInjector implements MembersInjector<ResponseApiErrorReporter.Maker> {
  private final Provider<ResponseCsvBuilder> csvBuilderProvider;

  public ResponseApiErrorReporter_Maker_MembersInjector(
      Provider<ResponseCsvBuilder> csvBuilderProvider) {
    this.csvBuilderProvider = csvBuilderProvider;
  }

  public static MembersInjector<ResponseApiErrorReporter.Maker> create(
      Provider<ResponseCsvBuilder> csvBuilderProvider) {
    return new ResponseApiErrorReporter_Maker_MembersInjector(csvBuilderProvider);
  }

  @Override
  public void injectMembers(ResponseApiErrorReporter.Maker instance) {
    injectCsvBuilder(instance, csvBuilderProvider.get());
  }

  public static void injectCsvBuilder(ResponseApiErrorReporter.Maker instance,
      ResponseCsvBuilder csvBuilder) {
    // Direct assignment requires the field to be visible from this package.
    instance.csvBuilder = csvBuilder;
  }
}
