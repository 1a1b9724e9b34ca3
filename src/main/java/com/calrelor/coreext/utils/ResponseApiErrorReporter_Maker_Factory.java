/*
 * Supplies ResponseApiErrorReporter.Maker objects to Dagger. get() builds one with the no-argument
 * constructor, then sets its csvBuilder field through the members injector, asking the provider on
 * each call. create() wraps a provider; newInstance() returns a Maker whose csvBuilder is still
 * unset.
 */
package com.calrelor.coreext.utils;

import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseApiErrorReporter_Maker_Factory implements Factory<ResponseApiErrorReporter.Maker> {
  private final Provider<ResponseCsvBuilder> csvBuilderProvider;

  public ResponseApiErrorReporter_Maker_Factory(Provider<ResponseCsvBuilder> csvBuilderProvider) {
    this.csvBuilderProvider = csvBuilderProvider;
  }

  @Override
  public ResponseApiErrorReporter.Maker get() {
    ResponseApiErrorReporter.Maker instance = newInstance();
    // The field must be filled before the instance is handed out, since the constructor does not
    // set it.
    ResponseApiErrorReporter_Maker_MembersInjector.injectCsvBuilder(instance, csvBuilderProvider.get());
    return instance;
  }

  public static ResponseApiErrorReporter_Maker_Factory create(
      Provider<ResponseCsvBuilder> csvBuilderProvider) {
    return new ResponseApiErrorReporter_Maker_Factory(csvBuilderProvider);
  }

  public static ResponseApiErrorReporter.Maker newInstance() {
    return new ResponseApiErrorReporter.Maker();
  }
}
