/*
 * Builds ResponseUploader objects by calling the constructor and then setting the local store,
 * response service and helper fields from three providers. The helper comes from its own provider.
 * Whether two uploaders share one ResponseHelper, along with its init state and survey cache,
 * therefore depends on how that provider is scoped.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.anywhere.services.ResponseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseUploader_Factory implements Factory<ResponseUploader> {
  private final Provider<LocalSurveyStore> mLocalStoreProvider;

  private final Provider<ResponseService> mResponseServiceProvider;

  private final Provider<ResponseHelper> mHelperProvider;

  public ResponseUploader_Factory(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<ResponseService> mResponseServiceProvider,
      Provider<ResponseHelper> mHelperProvider) {
    this.mLocalStoreProvider = mLocalStoreProvider;
    this.mResponseServiceProvider = mResponseServiceProvider;
    this.mHelperProvider = mHelperProvider;
  }

  @Override
  public ResponseUploader get() {
    // The uploader's fields stay null until the three inject calls below have finished.
    ResponseUploader instance = newInstance();
    ResponseUploader_MembersInjector.injectMLocalStore(instance, mLocalStoreProvider.get());
    ResponseUploader_MembersInjector.injectMResponseService(instance, mResponseServiceProvider.get());
    // The helper is injected without init having been called. ResponseUploader.go calls init
    // before it asks the helper for anything.
    ResponseUploader_MembersInjector.injectMHelper(instance, mHelperProvider.get());
    return instance;
  }

  public static ResponseUploader_Factory create(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<ResponseService> mResponseServiceProvider,
      Provider<ResponseHelper> mHelperProvider) {
    return new ResponseUploader_Factory(mLocalStoreProvider, mResponseServiceProvider, mHelperProvider);
  }

  public static ResponseUploader newInstance() {
    return new ResponseUploader();
  }
}
