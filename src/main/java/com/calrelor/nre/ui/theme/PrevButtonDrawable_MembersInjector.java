/*
 * Writes a Context and a UiTheme into an existing PrevButtonDrawable. injectMembers pulls both
 * values from the stored providers, while the static setters let the factory or other callers
 * assign one field at a time with a value they already hold.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrevButtonDrawable_MembersInjector implements MembersInjector<PrevButtonDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public PrevButtonDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<PrevButtonDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new PrevButtonDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  /**
   * Reads the context provider before the theme provider, one get() each per call, and overwrites
   * any values already in the fields.
   */
  @Override
  public void injectMembers(PrevButtonDrawable instance) {
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  /**
   * Assigns the field directly, so this compiles only while the field stays visible from this
   * package.
   */
  public static void injectMContext(PrevButtonDrawable instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(PrevButtonDrawable instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
