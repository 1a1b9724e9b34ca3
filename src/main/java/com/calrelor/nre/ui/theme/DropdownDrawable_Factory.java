/*
 * Supplies DropdownDrawable objects. get() runs the empty constructor, then sets the context and
 * theme from the providers through DropdownDrawable_MembersInjector, producing a new instance on
 * each call.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropdownDrawable_Factory implements Factory<DropdownDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public DropdownDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override
  public DropdownDrawable get() {
    // The fields are set after construction, so getDrawable() works only on instances returned
    // from get(), not on bare ones from newInstance().
    DropdownDrawable instance = newInstance();
    DropdownDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    DropdownDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static DropdownDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new DropdownDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  public static DropdownDrawable newInstance() {
    return new DropdownDrawable();
  }
}
