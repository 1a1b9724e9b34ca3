/*
 * Fills the eleven dependency fields of a SurveyDownloader that has already been constructed.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter, and SurveyDownloader_Factory.get calls those same static setters directly. The setters
 * write SurveyDownloader's package-private fields directly, which works because this class is in
 * the same package.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyDownloader_MembersInjector implements MembersInjector<SurveyDownloader> {
  /**
   * The providers are queried only inside injectMembers, once per field on each call.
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
   * Only stores the providers; no value is requested at construction.
   */
  public SurveyDownloader_MembersInjector(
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
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<SurveyDownloader> create(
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
    return new SurveyDownloader_MembersInjector(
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
   * Overwrites every injected field, including ones already set, so a second call replaces the
   * earlier dependencies with fresh provider values.
   */
  @Override
  public void injectMembers(SurveyDownloader instance) {
    injectMLocalStore(instance, mLocalStoreProvider.get());
    injectMSurveyService(instance, mSurveyServiceProvider.get());
    injectMMerger(instance, mMergerProvider.get());
    injectMImageTagRaker(instance, mImageTagRakerProvider.get());
    injectMAdvanceLogicService(instance, mAdvanceLogicServiceProvider.get());
    injectMThemeService(instance, mThemeServiceProvider.get());
    injectMLocaleHelper(instance, mLocaleHelperProvider.get());
    injectMFontService(instance, mFontServiceProvider.get());
    injectMDownloadFontService(instance, mDownloadFontServiceProvider.get());
    injectMImageNotAvailableDrawables(instance, mImageNotAvailableDrawablesProvider.get());
    injectMFontHelper(instance, mFontHelperProvider.get());
  }

  /**
   * Both arguments are taken as Object and cast, so anything other than a SurveyDownloader and a
   * LocalSurveyStore throws ClassCastException, while a null value passes through the cast
   * unchanged.
   */
  public static void injectMLocalStore(Object instance, Object mLocalStore) {
    ((SurveyDownloader) instance).mLocalStore = (LocalSurveyStore) mLocalStore;
  }

  /**
   * The instance is cast from Object, so a wrong instance type throws ClassCastException; the
   * service argument is typed.
   */
  public static void injectMSurveyService(Object instance, SurveyService mSurveyService) {
    ((SurveyDownloader) instance).mSurveyService = mSurveyService;
  }

  /**
   * As in injectMLocalStore, both arguments are cast, so a value that is not a
   * SurveyDownloaderMerger fails at run time rather than at compile time.
   */
  public static void injectMMerger(Object instance, Object mMerger) {
    ((SurveyDownloader) instance).mMerger = (SurveyDownloaderMerger) mMerger;
  }

  /**
   * Sets the raker that rakeImageTags uses for HTML-formattable content.
   */
  public static void injectMImageTagRaker(Object instance, ImageTagRaker mImageTagRaker) {
    ((SurveyDownloader) instance).mImageTagRaker = mImageTagRaker;
  }

  /**
   * Sets the service that fetchAdvanceLogic queries when the first survey has advanced branching.
   */
  public static void injectMAdvanceLogicService(Object instance, AdvancedLogicService mAdvanceLogicService) {
    ((SurveyDownloader) instance).mAdvanceLogicService = mAdvanceLogicService;
  }

  /**
   * Sets the service that fetchTheme calls when a themeId is present.
   */
  public static void injectMThemeService(Object instance, ThemeService mThemeService) {
    ((SurveyDownloader) instance).mThemeService = mThemeService;
  }

  /**
   * Sets the helper that makeSurveys uses for locale lookup and localized resources.
   */
  public static void injectMLocaleHelper(Object instance, LocaleHelper mLocaleHelper) {
    ((SurveyDownloader) instance).mLocaleHelper = mLocaleHelper;
  }

  /**
   * Sets the service that fetchFonts uses for font info lookups.
   */
  public static void injectMFontService(Object instance, FontService mFontService) {
    ((SurveyDownloader) instance).mFontService = mFontService;
  }

  /**
   * Sets the service that downloads each font variant returned by the lookup.
   */
  public static void injectMDownloadFontService(Object instance, DownloadFontService mDownloadFontService) {
    ((SurveyDownloader) instance).mDownloadFontService = mDownloadFontService;
  }

  /**
   * Sets the source of the placeholder drawable that rakeImageTags passes to ImageFiles.
   */
  public static void injectMImageNotAvailableDrawables(Object instance, ImageNotAvailableDrawables mImageNotAvailableDrawables) {
    ((SurveyDownloader) instance).mImageNotAvailableDrawables = mImageNotAvailableDrawables;
  }

  /**
   * Sets the helper that turns the theme into the set of font names to download.
   */
  public static void injectMFontHelper(Object instance, FontHelper mFontHelper) {
    ((SurveyDownloader) instance).mFontHelper = mFontHelper;
  }
}
