/*
 * Sets the local store, response service and helper fields of an existing ResponseUploader. It can
 * set all three through injectMembers, or one at a time through the static setters that
 * ResponseUploader_Factory also calls.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.anywhere.services.ResponseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseUploader_MembersInjector implements MembersInjector<ResponseUploader> {
  private final Provider<LocalSurveyStore> mLocalStoreProvider;

  private final Provider<ResponseService> mResponseServiceProvider;

  private final Provider<ResponseHelper> mHelperProvider;

  public ResponseUploader_MembersInjector(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<ResponseService> mResponseServiceProvider,
      Provider<ResponseHelper> mHelperProvider) {
    this.mLocalStoreProvider = mLocalStoreProvider;
    this.mResponseServiceProvider = mResponseServiceProvider;
    this.mHelperProvider = mHelperProvider;
  }

  public static MembersInjector<ResponseUploader> create(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<ResponseService> mResponseServiceProvider,
      Provider<ResponseHelper> mHelperProvider) {
    return new ResponseUploader_MembersInjector(mLocalStoreProvider, mResponseServiceProvider, mHelperProvider);
  }

  @Override
  public void injectMembers(ResponseUploader instance) {
    // Takes a fresh value from each provider on every call, in the order store, service, helper,
    // and overwrites the previous fields.
    injectMLocalStore(instance, mLocalStoreProvider.get());
    injectMResponseService(instance, mResponseServiceProvider.get());
    injectMHelper(instance, mHelperProvider.get());
  }

  /**
   * The store arrives as Object and is cast to LocalSurveyStore, so a wrong value fails at runtime
   * with ClassCastException.
   */
  public static void injectMLocalStore(Object instance, Object mLocalStore) {
    ((ResponseUploader) instance).mLocalStore = (LocalSurveyStore) mLocalStore;
  }

  /**
   * This setter takes a typed ResponseService, so only the instance is cast here.
   */
  public static void injectMResponseService(Object instance, ResponseService mResponseService) {
    ((ResponseUploader) instance).mResponseService = mResponseService;
  }

  /**
   * The helper is cast from Object like the store. Whatever ResponseHelper is passed becomes the
   * one that go initializes and uses.
   */
  public static void injectMHelper(Object instance, Object mHelper) {
    ((ResponseUploader) instance).mHelper = (ResponseHelper) mHelper;
  }
}
