/*
 * Builds a fully injected `SurveyRepository` from eight providers, one per dependency. `get()`
 * constructs an empty repository with `newInstance()`, then fills each field through the members
 * injector's static setters. Local store, list service, collector service and survey service are
 * resolved immediately. The CSV helper, downloader and uploader providers are stored as providers.
 * `LanguageDetails` is wrapped so it is resolved lazily.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.anywhere.services.CollectorService;
import com.calrelor.anywhere.services.SurveyListService;
import com.calrelor.anywhere.services.SurveyService;
import com.calrelor.coreext.data.LanguageDetails;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so each `get()` call resolves the eager dependencies afresh and
 * builds a new repository.
 */
public final class SurveyRepository_Factory implements Factory<SurveyRepository> {
  private final Provider<LocalSurveyStore> mLocalStoreProvider;

  private final Provider<SurveyListService> mSurveyListServiceProvider;

  private final Provider<CollectorService> mCollectorServiceProvider;

  private final Provider<ResponseCsvHelper> mResponseCsvHelperProvider;

  private final Provider<SurveyDownloader> mSurveyDownloaderProvider;

  private final Provider<ResponseUploader> mResponseUploaderProvider;

  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<SurveyService> mSurveyServiceProvider;

  public SurveyRepository_Factory(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<SurveyListService> mSurveyListServiceProvider,
      Provider<CollectorService> mCollectorServiceProvider,
      Provider<ResponseCsvHelper> mResponseCsvHelperProvider,
      Provider<SurveyDownloader> mSurveyDownloaderProvider,
      Provider<ResponseUploader> mResponseUploaderProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<SurveyService> mSurveyServiceProvider) {
    this.mLocalStoreProvider = mLocalStoreProvider;
    this.mSurveyListServiceProvider = mSurveyListServiceProvider;
    this.mCollectorServiceProvider = mCollectorServiceProvider;
    this.mResponseCsvHelperProvider = mResponseCsvHelperProvider;
    this.mSurveyDownloaderProvider = mSurveyDownloaderProvider;
    this.mResponseUploaderProvider = mResponseUploaderProvider;
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.mSurveyServiceProvider = mSurveyServiceProvider;
  }

  @Override
  public SurveyRepository get() {
    // Construction must come before injection because the repository's constructor takes no
    // arguments and its fields are filled afterwards.
    SurveyRepository instance = newInstance();
    SurveyRepository_MembersInjector.injectMLocalStore(instance, mLocalStoreProvider.get());
    SurveyRepository_MembersInjector.injectMSurveyListService(instance, mSurveyListServiceProvider.get());
    SurveyRepository_MembersInjector.injectMCollectorService(instance, mCollectorServiceProvider.get());
    // Passes the provider itself rather than calling `get()`, matching the repository field's
    // `Provider` type so helpers are resolved per use.
    SurveyRepository_MembersInjector.injectMResponseCsvHelper(instance, mResponseCsvHelperProvider);
    SurveyRepository_MembersInjector.injectMSurveyDownloader(instance, mSurveyDownloaderProvider);
    SurveyRepository_MembersInjector.injectMResponseUploader(instance, mResponseUploaderProvider);
    // `DoubleCheck.lazy` defers creating `LanguageDetails` until first use, then returns the same
    // cached value on later calls to `get()`.
    SurveyRepository_MembersInjector.injectMLanguageDetails(instance, DoubleCheck.lazy(mLanguageDetailsProvider));
    SurveyRepository_MembersInjector.injectMSurveyService(instance, mSurveyServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the given providers; none of them is resolved until
   * `get()` runs.
   */
  public static SurveyRepository_Factory create(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<SurveyListService> mSurveyListServiceProvider,
      Provider<CollectorService> mCollectorServiceProvider,
      Provider<ResponseCsvHelper> mResponseCsvHelperProvider,
      Provider<SurveyDownloader> mSurveyDownloaderProvider,
      Provider<ResponseUploader> mResponseUploaderProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<SurveyService> mSurveyServiceProvider) {
    return new SurveyRepository_Factory(mLocalStoreProvider, mSurveyListServiceProvider, mCollectorServiceProvider, mResponseCsvHelperProvider, mSurveyDownloaderProvider, mResponseUploaderProvider, mLanguageDetailsProvider, mSurveyServiceProvider);
  }

  /**
   * Plain construction without any fields set; a caller using this directly must inject the fields
   * before any repository method runs.
   */
  public static SurveyRepository newInstance() {
    return new SurveyRepository();
  }
}
