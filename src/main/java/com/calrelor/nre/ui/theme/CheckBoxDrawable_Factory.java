/*
 * Creates CheckBoxDrawable instances for injection. get constructs one with the plain constructor,
 * then sets its context and theme through the members injector's static setters, reading each
 * provider once per call.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBoxDrawable_Factory implements Factory<CheckBoxDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public CheckBoxDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override
  public CheckBoxDrawable get() {
    // The fields are set only after construction, so the CheckBoxDrawable constructor cannot use
    // mContext or mUiTheme.
    CheckBoxDrawable instance = newInstance();
    CheckBoxDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    CheckBoxDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static CheckBoxDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new CheckBoxDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  public static CheckBoxDrawable newInstance() {
    return new CheckBoxDrawable();
  }
}
