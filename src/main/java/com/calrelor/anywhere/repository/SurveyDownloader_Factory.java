/*
 * Builds fully populated SurveyDownloader objects from eleven providers, one for each injected
 * field. get creates a bare instance through newInstance, then fills each field through the static
 * setters of SurveyDownloader_MembersInjector, asking every provider for a value on each call.
 * create and the public constructor only store the providers, so no dependency is resolved until
 * get runs.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.anywhere.services.AdvancedLogicService;
import com.calrelor.anywhere.services.SurveyService;
import com.calrelor.anywhere.services.ThemeService;
import com.calrelor.coreext.data.LocaleHelper;
import com.calrelor.coreext.services.DownloadFontService;
import com.calrelor.coreext.services.FontHelper;
import com.calrelor.coreext.services.FontService;
import com.calrelor.nre.ui.theme.ImageNotAvailableDrawables;
import com.calrelor.nre.util.ImageTagRaker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyDownloader_Factory implements Factory<SurveyDownloader> {
  /**
   * The providers are kept rather than their values, so each get receives whatever object the
   * provider hands out at that moment.
   */
  private final Provider<LocalSurveyStore> mLocalStoreProvider;

  private final Provider<SurveyService> mSurveyServiceProvider;

  private final Provider<SurveyDownloaderMerger> mMergerProvider;

  private final Provider<ImageTagRaker> mImageTagRakerProvider;

  private final Provider<AdvancedLogicService> mAdvanceLogicServiceProvider;

  private final Provider<ThemeService> mThemeServiceProvider;

  private final Provider<LocaleHelper> mLocaleHelperProvider;

  private final Provider<FontService> mFontServiceProvider;

  private final Provider<DownloadFontService> mDownloadFontServiceProvider;

  private final Provider<ImageNotAvailableDrawables> mImageNotAvailableDrawablesProvider;

  private final Provider<FontHelper> mFontHelperProvider;

  /**
   * Stores the providers without calling them, so construction has no side effects.
   */
  public SurveyDownloader_Factory(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<SurveyService> mSurveyServiceProvider,
      Provider<SurveyDownloaderMerger> mMergerProvider,
      Provider<ImageTagRaker> mImageTagRakerProvider,
      Provider<AdvancedLogicService> mAdvanceLogicServiceProvider,
      Provider<ThemeService> mThemeServiceProvider,
      Provider<LocaleHelper> mLocaleHelperProvider,
      Provider<FontService> mFontServiceProvider,
      Provider<DownloadFontService> mDownloadFontServiceProvider,
      Provider<ImageNotAvailableDrawables> mImageNotAvailableDrawablesProvider,
      Provider<FontHelper> mFontHelperProvider) {
    this.mLocalStoreProvider = mLocalStoreProvider;
    this.mSurveyServiceProvider = mSurveyServiceProvider;
    this.mMergerProvider = mMergerProvider;
    this.mImageTagRakerProvider = mImageTagRakerProvider;
    this.mAdvanceLogicServiceProvider = mAdvanceLogicServiceProvider;
    this.mThemeServiceProvider = mThemeServiceProvider;
    this.mLocaleHelperProvider = mLocaleHelperProvider;
    this.mFontServiceProvider = mFontServiceProvider;
    this.mDownloadFontServiceProvider = mDownloadFontServiceProvider;
    this.mImageNotAvailableDrawablesProvider = mImageNotAvailableDrawablesProvider;
    this.mFontHelperProvider = mFontHelperProvider;
  }

  /**
   * Each call returns a new SurveyDownloader with its own fields, so mSurveyId and the default
   * language set by one instance's go calls are not seen by instances from other get calls.
   */
  @Override
  public SurveyDownloader get() {
    // The no-argument constructor leaves every injected field null until the setters below assign
    // it.
    SurveyDownloader instance = newInstance();
    // Each setter is a plain field assignment; if a provider throws, the exception leaves get and
    // the partly filled instance is never returned.
    SurveyDownloader_MembersInjector.injectMLocalStore(instance, mLocalStoreProvider.get());
    SurveyDownloader_MembersInjector.injectMSurveyService(instance, mSurveyServiceProvider.get());
    SurveyDownloader_MembersInjector.injectMMerger(instance, mMergerProvider.get());
    SurveyDownloader_MembersInjector.injectMImageTagRaker(instance, mImageTagRakerProvider.get());
    SurveyDownloader_MembersInjector.injectMAdvanceLogicService(
        instance, mAdvanceLogicServiceProvider.get());
    SurveyDownloader_MembersInjector.injectMThemeService(instance, mThemeServiceProvider.get());
    SurveyDownloader_MembersInjector.injectMLocaleHelper(instance, mLocaleHelperProvider.get());
    SurveyDownloader_MembersInjector.injectMFontService(instance, mFontServiceProvider.get());
    SurveyDownloader_MembersInjector.injectMDownloadFontService(
        instance, mDownloadFontServiceProvider.get());
    SurveyDownloader_MembersInjector.injectMImageNotAvailableDrawables(
        instance, mImageNotAvailableDrawablesProvider.get());
    SurveyDownloader_MembersInjector.injectMFontHelper(instance, mFontHelperProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static SurveyDownloader_Factory create(
      Provider<LocalSurveyStore> mLocalStoreProvider,
      Provider<SurveyService> mSurveyServiceProvider,
      Provider<SurveyDownloaderMerger> mMergerProvider,
      Provider<ImageTagRaker> mImageTagRakerProvider,
      Provider<AdvancedLogicService> mAdvanceLogicServiceProvider,
      Provider<ThemeService> mThemeServiceProvider,
      Provider<LocaleHelper> mLocaleHelperProvider,
      Provider<FontService> mFontServiceProvider,
      Provider<DownloadFontService> mDownloadFontServiceProvider,
      Provider<ImageNotAvailableDrawables> mImageNotAvailableDrawablesProvider,
      Provider<FontHelper> mFontHelperProvider) {
    return new SurveyDownloader_Factory(
        mLocalStoreProvider,
        mSurveyServiceProvider,
        mMergerProvider,
        mImageTagRakerProvider,
        mAdvanceLogicServiceProvider,
        mThemeServiceProvider,
        mLocaleHelperProvider,
        mFontServiceProvider,
        mDownloadFontServiceProvider,
        mImageNotAvailableDrawablesProvider,
        mFontHelperProvider);
  }

  /**
   * Returns an instance with no fields injected; members must be injected before go is called,
   * since go reads mLocalStore straight away.
   */
  public static SurveyDownloader newInstance() {
    return new SurveyDownloader();
  }
}
