/*
 * Dagger member injector for TitleLogoBar that holds providers for the theme, the HTML formatter
 * and the gallery dialog launcher. injectMembers resolves each provider with get() and assigns the
 * result through the matching static setter, which writes the package-visible field. The bar
 * relies on all three being set before it binds, since bind and the logo click listener use them
 * directly.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.ui.view.ImageGalleryDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TitleLogoBar_MembersInjector implements MembersInjector<TitleLogoBar> {
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider;

  public TitleLogoBar_MembersInjector(
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mGalleryDialogLauncherProvider = mGalleryDialogLauncherProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TitleLogoBar> create(
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<ImageGalleryDialog.Launcher> mGalleryDialogLauncherProvider) {
    return new TitleLogoBar_MembersInjector(
        mUiThemeProvider, mHtmlFormatterProvider, mGalleryDialogLauncherProvider);
  }

  @Override
  public void injectMembers(TitleLogoBar instance) {
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    // A launcher is fetched per injection, so each bar keeps the one it received here for its logo
    // click listeners.
    injectMGalleryDialogLauncher(instance, mGalleryDialogLauncherProvider.get());
  }

  public static void injectMUiTheme(TitleLogoBar instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMHtmlFormatter(TitleLogoBar instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  /**
   * The static setters let injection code set one field without an injector instance.
   */
  public static void injectMGalleryDialogLauncher(TitleLogoBar instance,
      ImageGalleryDialog.Launcher mGalleryDialogLauncher) {
    instance.mGalleryDialogLauncher = mGalleryDialogLauncher;
  }
}
