/*
 * Sets the builder, response helper and context fields of a ResponseCsvHelper that already exists.
 * It can set them all at once through injectMembers, or one at a time through the static setters
 * that ResponseCsvHelper_Factory also calls. The setters take the instance as Object and cast it,
 * so passing anything but a ResponseCsvHelper fails with a ClassCastException at runtime.
 */
package com.calrelor.anywhere.repository;

import android.content.Context;

import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseCsvHelper_MembersInjector implements MembersInjector<ResponseCsvHelper> {
  private final Provider<ResponseCsvBuilder> builderProvider;

  private final Provider<ResponseHelper> mResponseHelperProvider;

  private final Provider<Context> mContextProvider;

  public ResponseCsvHelper_MembersInjector(
      Provider<ResponseCsvBuilder> builderProvider,
      Provider<ResponseHelper> mResponseHelperProvider,
      Provider<Context> mContextProvider) {
    this.builderProvider = builderProvider;
    this.mResponseHelperProvider = mResponseHelperProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ResponseCsvHelper> create(
      Provider<ResponseCsvBuilder> builderProvider,
      Provider<ResponseHelper> mResponseHelperProvider,
      Provider<Context> mContextProvider) {
    return new ResponseCsvHelper_MembersInjector(builderProvider, mResponseHelperProvider, mContextProvider);
  }

  /**
   * Takes one fresh value from each provider and assigns them in the order builder, helper,
   * context, overwriting whatever the instance held before.
   */
  @Override
  public void injectMembers(ResponseCsvHelper instance) {
    injectBuilder(instance, builderProvider.get());
    injectMResponseHelper(instance, mResponseHelperProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectBuilder(Object instance, ResponseCsvBuilder builder) {
    ((ResponseCsvHelper) instance).builder = builder;
  }

  /**
   * The helper arrives typed as Object and is cast to ResponseHelper here, so a wrong value fails
   * at this cast rather than at compile time.
   */
  public static void injectMResponseHelper(Object instance, Object mResponseHelper) {
    ((ResponseCsvHelper) instance).mResponseHelper = (ResponseHelper) mResponseHelper;
  }

  public static void injectMContext(Object instance, Context mContext) {
    ((ResponseCsvHelper) instance).mContext = mContext;
  }
}
