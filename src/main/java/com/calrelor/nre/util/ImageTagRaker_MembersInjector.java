/*
 * Fills the five dependency fields of an ImageTagRaker that already exists, by direct assignment.
 * injectMembers reads one value from each stored provider and passes it to the matching static
 * setter. ImageTagRaker_Factory.get() calls the same setters, so both paths assign the same fields
 * in the same order.
 */
package com.calrelor.nre.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageTagRaker_MembersInjector implements MembersInjector<ImageTagRaker> {
  private final Provider<ImageDownloader> mImageDownloaderProvider;

  private final Provider<ImageTagParser> mImageTagParserProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ImageTagRakerMerger> mMergerProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  public ImageTagRaker_MembersInjector(Provider<ImageDownloader> mImageDownloaderProvider,
      Provider<ImageTagParser> mImageTagParserProvider, Provider<Context> mContextProvider,
      Provider<ImageTagRakerMerger> mMergerProvider, Provider<ThemeUtils> mThemeUtilsProvider) {
    this.mImageDownloaderProvider = mImageDownloaderProvider;
    this.mImageTagParserProvider = mImageTagParserProvider;
    this.mContextProvider = mContextProvider;
    this.mMergerProvider = mMergerProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
  }

  /**
   * Takes the providers in the same order as the constructor: downloader, parser, context, merger,
   * theme utilities.
   */
  public static MembersInjector<ImageTagRaker> create(Provider<ImageDownloader> mImageDownloaderProvider,
      Provider<ImageTagParser> mImageTagParserProvider, Provider<Context> mContextProvider,
      Provider<ImageTagRakerMerger> mMergerProvider, Provider<ThemeUtils> mThemeUtilsProvider) {
    return new ImageTagRaker_MembersInjector(mImageDownloaderProvider, mImageTagParserProvider, mContextProvider, mMergerProvider, mThemeUtilsProvider);
  }

  /**
   * Overwrites any values the instance already holds, and each call asks every provider again.
   */
  @Override
  public void injectMembers(ImageTagRaker instance) {
    injectMImageDownloader(instance, mImageDownloaderProvider.get());
    injectMImageTagParser(instance, mImageTagParserProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMMerger(instance, mMergerProvider.get());
    injectMThemeUtils(instance, mThemeUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null argument is
   * stored as given.
   */
  public static void injectMImageDownloader(ImageTagRaker instance, ImageDownloader mImageDownloader) {
    instance.mImageDownloader = mImageDownloader;
  }

  public static void injectMImageTagParser(ImageTagRaker instance, ImageTagParser mImageTagParser) {
    instance.mImageTagParser = mImageTagParser;
  }

  public static void injectMContext(ImageTagRaker instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * The merger assigned here is an ImageTagRakerMerger, whose constructor sets its thread pool
   * count to four.
   */
  public static void injectMMerger(ImageTagRaker instance, ImageTagRakerMerger mMerger) {
    instance.mMerger = mMerger;
  }

  public static void injectMThemeUtils(ImageTagRaker instance, ThemeUtils mThemeUtils) {
    instance.mThemeUtils = mThemeUtils;
  }
}
