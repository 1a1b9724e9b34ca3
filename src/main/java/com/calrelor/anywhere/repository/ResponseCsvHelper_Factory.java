/*
 * Builds ResponseCsvHelper objects for Dagger. It calls the empty constructor, then fills the
 * builder, response helper and context fields from the three providers held here. Each get() asks
 * every provider again, so whether those values are shared or new depends on how each provider is
 * scoped.
 */
package com.calrelor.anywhere.repository;

import android.content.Context;

import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseCsvHelper_Factory implements Factory<ResponseCsvHelper> {
  private final Provider<ResponseCsvBuilder> builderProvider;

  private final Provider<ResponseHelper> mResponseHelperProvider;

  private final Provider<Context> mContextProvider;

  public ResponseCsvHelper_Factory(
      Provider<ResponseCsvBuilder> builderProvider,
      Provider<ResponseHelper> mResponseHelperProvider,
      Provider<Context> mContextProvider) {
    this.builderProvider = builderProvider;
    this.mResponseHelperProvider = mResponseHelperProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ResponseCsvHelper get() {
    // The object starts bare, and its fields stay null until the three inject calls below have
    // run.
    ResponseCsvHelper instance = newInstance();
    // Fields are set through the static setters of ResponseCsvHelper_MembersInjector, so this
    // factory and that injector assign them the same way.
    ResponseCsvHelper_MembersInjector.injectBuilder(instance, builderProvider.get());
    ResponseCsvHelper_MembersInjector.injectMResponseHelper(instance, mResponseHelperProvider.get());
    ResponseCsvHelper_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static ResponseCsvHelper_Factory create(
      Provider<ResponseCsvBuilder> builderProvider,
      Provider<ResponseHelper> mResponseHelperProvider,
      Provider<Context> mContextProvider) {
    return new ResponseCsvHelper_Factory(builderProvider, mResponseHelperProvider, mContextProvider);
  }

  public static ResponseCsvHelper newInstance() {
    return new ResponseCsvHelper();
  }
}
