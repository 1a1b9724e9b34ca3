/*
 * Assigns the context and theme fields of an existing DateTimeDrawable. This is done either by
 * injectMembers with the stored providers or by the static setters, which DateTimeDrawable_Factory
 * calls with values it fetched itself.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimeDrawable_MembersInjector implements MembersInjector<DateTimeDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public DateTimeDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<DateTimeDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new DateTimeDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(DateTimeDrawable instance) {
    // Each provider is asked once per call. The order of the two assignments does not matter,
    // because neither setter reads the other field.
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  public static void injectMContext(DateTimeDrawable instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(DateTimeDrawable instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
