/*
 * Fills the context and theme of a DropdownDrawable built elsewhere. The values come either from
 * the stored providers in injectMembers or from the static setters, which write the
 * package-visible fields directly.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropdownDrawable_MembersInjector implements MembersInjector<DropdownDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public DropdownDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<DropdownDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new DropdownDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(DropdownDrawable instance) {
    // Calling this again replaces both fields with fresh values from the providers.
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  /**
   * Assigns the value as given, with no check.
   */
  public static void injectMContext(DropdownDrawable instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(DropdownDrawable instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
