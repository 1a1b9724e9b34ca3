/*
 * Sets the Context and UiTheme fields of a CheckDrawable that already exists. injectMembers reads
 * each provider once and assigns through the static setters, which CheckDrawable_Factory also
 * calls directly after construction.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckDrawable_MembersInjector implements MembersInjector<CheckDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public CheckDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<CheckDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new CheckDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(CheckDrawable instance) {
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  /**
   * Direct field assignment with no checks; a null context is stored and fails only when a
   * drawable is built.
   */
  public static void injectMContext(CheckDrawable instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(CheckDrawable instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
