/*
 * Fills MatrixDrawable's two package-visible injected fields from providers. injectMembers fetches
 * a Context and a UiTheme and assigns them through the static setters. The factory also calls
 * those setters directly when it builds an instance.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatrixDrawable_MembersInjector implements MembersInjector<MatrixDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public MatrixDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<MatrixDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new MatrixDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(MatrixDrawable instance) {
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  /**
   * Plain field assignment with no null check. A null Context is stored as given and first fails,
   * with a NullPointerException, when a drawing method calls getResources on it.
   */
  public static void injectMContext(MatrixDrawable instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(MatrixDrawable instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
