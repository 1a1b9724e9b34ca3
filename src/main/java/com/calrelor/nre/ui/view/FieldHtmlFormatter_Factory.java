/*
 * Creates FieldHtmlFormatter instances for the dependency graph. get() constructs a new formatter,
 * then assigns each injected field through FieldHtmlFormatter_MembersInjector, resolving the
 * context, launcher, ThemeUtils, ImageTagRaker and ContrastChecker providers once per call. The
 * UiTheme provider itself is stored in the formatter, so the theme is looked up each time it is
 * used. A formatter from newInstance() alone has null dependencies until its fields are injected.
 */
package com.calrelor.nre.ui.view;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.theme.ContrastChecker;
import com.calrelor.nre.util.ImageTagRaker;
import com.calrelor.nre.util.ThemeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldHtmlFormatter_Factory implements Factory<FieldHtmlFormatter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ImageGalleryDialog.Launcher> mLauncherProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  private final Provider<ImageTagRaker> mImageTagRakerProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<ContrastChecker> mContrastCheckerProvider;

  public FieldHtmlFormatter_Factory(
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

  /**
   * Each call returns a fresh formatter with its own defaultConfig, with every field filled before
   * it is returned.
   */
  @Override
  public FieldHtmlFormatter get() {
    FieldHtmlFormatter instance = newInstance();
    FieldHtmlFormatter_MembersInjector.injectMContext(instance, mContextProvider.get());
    FieldHtmlFormatter_MembersInjector.injectMLauncher(instance, mLauncherProvider.get());
    FieldHtmlFormatter_MembersInjector.injectMThemeUtils(instance, mThemeUtilsProvider.get());
    FieldHtmlFormatter_MembersInjector.injectMImageTagRaker(instance, mImageTagRakerProvider.get());
    // Passes the provider rather than a UiTheme, matching the formatter's Provider field.
    FieldHtmlFormatter_MembersInjector.injectMUiTheme(instance, mUiThemeProvider);
    FieldHtmlFormatter_MembersInjector.injectMContrastChecker(instance, mContrastCheckerProvider.get());
    return instance;
  }

  public static FieldHtmlFormatter_Factory create(
      Provider<Context> mContextProvider,
      Provider<ImageGalleryDialog.Launcher> mLauncherProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<ImageTagRaker> mImageTagRakerProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<ContrastChecker> mContrastCheckerProvider) {  
    return new FieldHtmlFormatter_Factory(mContextProvider, mLauncherProvider, mThemeUtilsProvider, mImageTagRakerProvider, mUiThemeProvider, mContrastCheckerProvider);
  }

  public static FieldHtmlFormatter newInstance() {  
    return new FieldHtmlFormatter();
  }
}
