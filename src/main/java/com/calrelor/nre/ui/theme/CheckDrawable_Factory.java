/*
 * Supplies CheckDrawable instances. get builds one through newInstance, then sets its context and
 * theme via CheckDrawable_MembersInjector, fetching one value from each provider per call.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDrawable_Factory implements Factory<CheckDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public CheckDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override
  public CheckDrawable get() {
    CheckDrawable instance = newInstance();
    CheckDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    CheckDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static CheckDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new CheckDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  /**
   * Plain construction with no fields set; a caller that uses newInstance alone gets a drawable
   * whose context and theme are still null.
   */
  public static CheckDrawable newInstance() {
    return new CheckDrawable();
  }
}
