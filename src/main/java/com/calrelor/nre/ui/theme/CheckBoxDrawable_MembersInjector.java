/*
 * Fills the injected Context and UiTheme fields of an existing CheckBoxDrawable. injectMembers
 * fetches one value from each provider per call. The public static setters let
 * CheckBoxDrawable_Factory set the same fields without holding an injector.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckBoxDrawable_MembersInjector implements MembersInjector<CheckBoxDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public CheckBoxDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<CheckBoxDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new CheckBoxDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(CheckBoxDrawable instance) {
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which works because this class is in the same
   * package as CheckBoxDrawable.
   */
  public static void injectMContext(CheckBoxDrawable instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(CheckBoxDrawable instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
