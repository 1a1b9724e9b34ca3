/*
 * Builds ImageTagRaker objects for dependency injection. The five providers are kept at
 * construction. Each get() creates a bare instance with the no-argument constructor, then fills
 * its fields through the static setters of ImageTagRaker_MembersInjector, taking one value from
 * each provider per call.
 */
package com.calrelor.nre.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageTagRaker_Factory implements Factory<ImageTagRaker> {
  private final Provider<ImageDownloader> mImageDownloaderProvider;

  private final Provider<ImageTagParser> mImageTagParserProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ImageTagRakerMerger> mMergerProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  public ImageTagRaker_Factory(Provider<ImageDownloader> mImageDownloaderProvider,
      Provider<ImageTagParser> mImageTagParserProvider, Provider<Context> mContextProvider,
      Provider<ImageTagRakerMerger> mMergerProvider, Provider<ThemeUtils> mThemeUtilsProvider) {
    this.mImageDownloaderProvider = mImageDownloaderProvider;
    this.mImageTagParserProvider = mImageTagParserProvider;
    this.mContextProvider = mContextProvider;
    this.mMergerProvider = mMergerProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
  }

  @Override
  public ImageTagRaker get() {
    // Fields are assigned after construction rather than passed to the constructor, so the object
    // exists briefly with nothing set. Every provider is asked again on each get(), so whether
    // instances share values depends on what those providers return.
    ImageTagRaker instance = newInstance();
    ImageTagRaker_MembersInjector.injectMImageDownloader(instance, mImageDownloaderProvider.get());
    ImageTagRaker_MembersInjector.injectMImageTagParser(instance, mImageTagParserProvider.get());
    ImageTagRaker_MembersInjector.injectMContext(instance, mContextProvider.get());
    ImageTagRaker_MembersInjector.injectMMerger(instance, mMergerProvider.get());
    ImageTagRaker_MembersInjector.injectMThemeUtils(instance, mThemeUtilsProvider.get());
    return instance;
  }

  public static ImageTagRaker_Factory create(Provider<ImageDownloader> mImageDownloaderProvider,
      Provider<ImageTagParser> mImageTagParserProvider, Provider<Context> mContextProvider,
      Provider<ImageTagRakerMerger> mMergerProvider, Provider<ThemeUtils> mThemeUtilsProvider) {
    return new ImageTagRaker_Factory(mImageDownloaderProvider, mImageTagParserProvider, mContextProvider, mMergerProvider, mThemeUtilsProvider);
  }

  /**
   * Returns an instance with none of its five fields set, so callers must inject them as get()
   * does.
   */
  public static ImageTagRaker newInstance() {
    return new ImageTagRaker();
  }
}
