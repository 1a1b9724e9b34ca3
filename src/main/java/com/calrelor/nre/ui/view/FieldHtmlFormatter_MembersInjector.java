/*
 * Assigns the six injected fields of an existing FieldHtmlFormatter, either all at once through
 * injectMembers or one at a time through the static helpers, which FieldHtmlFormatter_Factory
 * calls right after construction. The formatting methods read these fields, so they must be set
 * before any of them run.
 */
package com.calrelor.nre.ui.view;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.theme.ContrastChecker;
import com.calrelor.nre.util.ImageTagRaker;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldHtmlFormatter_MembersInjector implements MembersInjector<FieldHtmlFormatter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ImageGalleryDialog.Launcher> mLauncherProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  private final Provider<ImageTagRaker> mImageTagRakerProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<ContrastChecker> mContrastCheckerProvider;

  public FieldHtmlFormatter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<ImageGalleryDialog.Launcher> mLauncherProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<ImageTagRaker> mImageTagRakerProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<ContrastChecker> mContrastCheckerProvider) {  
    this.mContextProvider = mContextProvider;
    this.mLauncherProvider = mLauncherProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
    this.mImageTagRakerProvider = mImageTagRakerProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.mContrastCheckerProvider = mContrastCheckerProvider;
  }

  public static MembersInjector<FieldHtmlFormatter> create(
      Provider<Context> mContextProvider,
      Provider<ImageGalleryDialog.Launcher> mLauncherProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<ImageTagRaker> mImageTagRakerProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<ContrastChecker> mContrastCheckerProvider) {  
      return new FieldHtmlFormatter_MembersInjector(mContextProvider, mLauncherProvider, mThemeUtilsProvider, mImageTagRakerProvider, mUiThemeProvider, mContrastCheckerProvider);
  }

  /**
   * Resolves every dependency except UiTheme at injection time; the theme provider is stored and
   * queried later by the formatter.
   */
  @Override
  public void injectMembers(FieldHtmlFormatter instance) {  
    injectMContext(instance, mContextProvider.get());
    injectMLauncher(instance, mLauncherProvider.get());
    injectMThemeUtils(instance, mThemeUtilsProvider.get());
    injectMImageTagRaker(instance, mImageTagRakerProvider.get());
    injectMUiTheme(instance, mUiThemeProvider);
    injectMContrastChecker(instance, mContrastCheckerProvider.get());
  }

  public static void injectMContext(FieldHtmlFormatter instance, Context mContext) {  
    instance.mContext = mContext;
  }

  public static void injectMLauncher(FieldHtmlFormatter instance, ImageGalleryDialog.Launcher mLauncher) {  
    instance.mLauncher = mLauncher;
  }

  public static void injectMThemeUtils(FieldHtmlFormatter instance, ThemeUtils mThemeUtils) {  
    instance.mThemeUtils = mThemeUtils;
  }

  public static void injectMImageTagRaker(FieldHtmlFormatter instance, ImageTagRaker mImageTagRaker) {  
    instance.mImageTagRaker = mImageTagRaker;
  }

  /**
   * Stores the provider unresolved, so the formatter's mUiTheme.get() returns the theme current at
   * each use.
   */
  public static void injectMUiTheme(FieldHtmlFormatter instance, Provider<UiTheme> mUiThemeProvider) {  
    instance.mUiTheme = mUiThemeProvider;
  }

  public static void injectMContrastChecker(FieldHtmlFormatter instance, ContrastChecker mContrastChecker) {  
    instance.mContrastChecker = mContrastChecker;
  }
}
