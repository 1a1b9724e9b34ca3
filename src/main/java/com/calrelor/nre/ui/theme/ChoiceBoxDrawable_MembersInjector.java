/*
 * Fills the injected fields of a ChoiceBoxDrawable that already exists. This is done either by
 * injectMembers with the stored providers, or by the static setters, which the factory calls
 * directly with values it has fetched.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceBoxDrawable_MembersInjector implements MembersInjector<ChoiceBoxDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public ChoiceBoxDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<ChoiceBoxDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new ChoiceBoxDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(ChoiceBoxDrawable instance) {
    // The providers are queried on every call, not once at creation, so the fields receive
    // whatever each provider returns at injection time.
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  /**
   * Writes straight to the field, which works only because the field is not private and this class
   * is in the same package.
   */
  public static void injectMContext(ChoiceBoxDrawable instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(ChoiceBoxDrawable instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
