/*
 * Creates InputTextDrawable objects. The empty constructor runs, the context is fetched and stored
 * at once, and the theme is stored as a Lazy that wraps its provider.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputTextDrawable_Factory implements Factory<InputTextDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public InputTextDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override
  public InputTextDrawable get() {
    InputTextDrawable instance = newInstance();
    InputTextDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    // DoubleCheck.lazy defers the UiTheme lookup until the first get() on the Lazy and returns
    // that same theme on later calls. Creating this object therefore does not need a theme yet.
    InputTextDrawable_MembersInjector.injectMUiTheme(instance, DoubleCheck.lazy(mUiThemeProvider));
    return instance;
  }

  public static InputTextDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new InputTextDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  public static InputTextDrawable newInstance() {
    return new InputTextDrawable();
  }
}
