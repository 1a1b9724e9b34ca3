/*
 * Fills the injectable fields of a `SurveyRepository` that already exists. `injectMembers`
 * resolves the local store, the list, collector and survey services, and the `LanguageDetails`
 * wrapper from its eight providers. It passes the CSV helper, downloader and uploader providers
 * through unresolved. Each field has its own static setter, and the repository factory calls these
 * setters directly after constructing an instance. Because the setters assign package-visible
 * fields, this class must stay in the repository's package.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.anywhere.services.CollectorService;
import com.calrelor.anywhere.services.SurveyListService;
import com.calrelor.anywhere.services.SurveyService;
import com.calrelor.coreext.data.LanguageDetails;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Instance state is used only by `injectMembers`; the static setters work without an injector
 * instance.
 */
public final class SurveyRepository_MembersInjector implements MembersInjector<SurveyRepository> {
  private final Provider<LocalSurveyStore> mLocalStoreProvider;

  private final Provider<SurveyListService> mSurveyListServiceProvider;

  private final Provider<CollectorService> mCollectorServiceProvider;

  private final Provider<ResponseCsvHelper> mResponseCsvHelperProvider;

  private final Provider<SurveyDownloader> mSurveyDownloaderProvider;

  private final Provider<ResponseUploader> mResponseUploaderProvider;

  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<SurveyService> mSurveyServiceProvider;

  public SurveyRepository_MembersInjector(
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

  public static MembersInjector<SurveyRepository> create(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<SurveyListService> mSurveyListServiceProvider,
      Provider<CollectorService> mCollectorServiceProvider,
      Provider<ResponseCsvHelper> mResponseCsvHelperProvider,
      Provider<SurveyDownloader> mSurveyDownloaderProvider,
      Provider<ResponseUploader> mResponseUploaderProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<SurveyService> mSurveyServiceProvider) {
    return new SurveyRepository_MembersInjector(mLocalStoreProvider, mSurveyListServiceProvider, mCollectorServiceProvider, mResponseCsvHelperProvider, mSurveyDownloaderProvider, mResponseUploaderProvider, mLanguageDetailsProvider, mSurveyServiceProvider);
  }

  /**
   * Overwrites every field on the given instance, so calling it twice replaces previously injected
   * dependencies with newly resolved ones.
   */
  @Override
  public void injectMembers(SurveyRepository instance) {
    injectMLocalStore(instance, mLocalStoreProvider.get());
    injectMSurveyListService(instance, mSurveyListServiceProvider.get());
    injectMCollectorService(instance, mCollectorServiceProvider.get());
    injectMResponseCsvHelper(instance, mResponseCsvHelperProvider);
    injectMSurveyDownloader(instance, mSurveyDownloaderProvider);
    injectMResponseUploader(instance, mResponseUploaderProvider);
    // Each call creates a new lazy wrapper, so two injections do not share the cached
    // `LanguageDetails`.
    injectMLanguageDetails(instance, DoubleCheck.lazy(mLanguageDetailsProvider));
    injectMSurveyService(instance, mSurveyServiceProvider.get());
  }

  /**
   * Takes `Object` and casts it, so passing anything other than a `LocalSurveyStore` fails with
   * `ClassCastException` at injection time rather than at compile time.
   */
  public static void injectMLocalStore(SurveyRepository instance, Object mLocalStore) {
    instance.mLocalStore = (LocalSurveyStore) mLocalStore;
  }

  public static void injectMSurveyListService(SurveyRepository instance, SurveyListService mSurveyListService) {
    instance.mSurveyListService = mSurveyListService;
  }

  public static void injectMCollectorService(SurveyRepository instance, CollectorService mCollectorService) {
    instance.mCollectorService = mCollectorService;
  }

  /**
   * Stores the provider unresolved; the repository calls `get()` on it inside the CSV method.
   */
  public static void injectMResponseCsvHelper(SurveyRepository instance,
      Provider<ResponseCsvHelper> mResponseCsvHelper) {
    instance.mResponseCsvHelper = mResponseCsvHelper;
  }

  public static void injectMSurveyDownloader(SurveyRepository instance, Provider<SurveyDownloader> mSurveyDownloader) {
    instance.mSurveyDownloader = mSurveyDownloader;
  }

  public static void injectMResponseUploader(SurveyRepository instance, Provider<ResponseUploader> mResponseUploader) {
    instance.mResponseUploader = mResponseUploader;
  }

  /**
   * Receives the already wrapped lazy value; wrapping is the caller's job, as the factory and
   * `injectMembers` both do.
   */
  public static void injectMLanguageDetails(SurveyRepository instance, Lazy<LanguageDetails> mLanguageDetails) {
    instance.mLanguageDetails = mLanguageDetails;
  }

  public static void injectMSurveyService(SurveyRepository instance, SurveyService mSurveyService) {
    instance.mSurveyService = mSurveyService;
  }
}
