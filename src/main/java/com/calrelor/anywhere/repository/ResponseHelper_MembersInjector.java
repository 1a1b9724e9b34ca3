/*
 * Assigns the local store and merger fields of an existing ResponseHelper. It can set both through
 * injectMembers, or each one through the static setters that ResponseHelper_Factory also calls.
 */
package com.calrelor.anywhere.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseHelper_MembersInjector implements MembersInjector<ResponseHelper> {
  private final Provider<LocalSurveyStore> mLocalStoreProvider;

  private final Provider<ResponseHelperMerger> mMergerProvider;

  public ResponseHelper_MembersInjector(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<ResponseHelperMerger> mMergerProvider) {
    this.mLocalStoreProvider = mLocalStoreProvider;
    this.mMergerProvider = mMergerProvider;
  }

  public static MembersInjector<ResponseHelper> create(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<ResponseHelperMerger> mMergerProvider) {
    return new ResponseHelper_MembersInjector(mLocalStoreProvider, mMergerProvider);
  }

  @Override
  public void injectMembers(ResponseHelper instance) {
    // Each call takes fresh values from both providers and replaces whatever the fields held
    // before.
    injectMLocalStore(instance, mLocalStoreProvider.get());
    injectMMerger(instance, mMergerProvider.get());
  }

  /**
   * Both the instance and the value are typed as Object and cast on assignment, so a wrong type
   * fails with ClassCastException at runtime.
   */
  public static void injectMLocalStore(Object instance, Object mLocalStore) {
    ((ResponseHelper) instance).mLocalStore = (LocalSurveyStore) mLocalStore;
  }

  public static void injectMMerger(Object instance, Object mMerger) {
    ((ResponseHelper) instance).mMerger = (ResponseHelperMerger) mMerger;
  }
}
