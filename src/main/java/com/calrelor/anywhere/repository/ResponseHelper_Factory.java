/*
 * Builds ResponseHelper objects by calling the empty constructor and then setting the local store
 * and merger fields from two providers. Only these two fields are set here, so the caller must
 * still call init before asking for tasks or surveys.
 */
package com.calrelor.anywhere.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseHelper_Factory implements Factory<ResponseHelper> {
  private final Provider<LocalSurveyStore> mLocalStoreProvider;

  private final Provider<ResponseHelperMerger> mMergerProvider;

  public ResponseHelper_Factory(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<ResponseHelperMerger> mMergerProvider) {
    this.mLocalStoreProvider = mLocalStoreProvider;
    this.mMergerProvider = mMergerProvider;
  }

  @Override
  public ResponseHelper get() {
    // Fields are set after construction, so the ResponseHelper constructor cannot use mLocalStore
    // or mMerger.
    ResponseHelper instance = newInstance();
    ResponseHelper_MembersInjector.injectMLocalStore(instance, mLocalStoreProvider.get());
    ResponseHelper_MembersInjector.injectMMerger(instance, mMergerProvider.get());
    return instance;
  }

  public static ResponseHelper_Factory create(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<ResponseHelperMerger> mMergerProvider) {
    return new ResponseHelper_Factory(mLocalStoreProvider, mMergerProvider);
  }

  public static ResponseHelper newInstance() {
    return new ResponseHelper();
  }
}
