/*
 * Assigns the two injected fields of MaxDiffPrevNextButtonDrawable. injectMembers pulls one value
 * from each provider and stores it through the static setters. The setters are also called
 * directly by the matching factory, which keeps field assignment in one place.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaxDiffPrevNextButtonDrawable_MembersInjector implements MembersInjector<MaxDiffPrevNextButtonDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public MaxDiffPrevNextButtonDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<MaxDiffPrevNextButtonDrawable> create(
      Provider<Context> mContextProvider, Provider<UiTheme> mUiThemeProvider) {
    return new MaxDiffPrevNextButtonDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(MaxDiffPrevNextButtonDrawable instance) {
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  /**
   * Stores the Context as given, with no check. getDrawable later calls getResources on it, so a
   * null here surfaces there as a NullPointerException.
   */
  public static void injectMContext(MaxDiffPrevNextButtonDrawable instance,
      Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(MaxDiffPrevNextButtonDrawable instance,
      UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
