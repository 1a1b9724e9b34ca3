/*
 * Builds PrevButtonDrawable objects for Dagger: get() calls the no-argument constructor, then
 * fills the context and theme fields through the static setters of
 * PrevButtonDrawable_MembersInjector, which is where the field-writing code lives.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrevButtonDrawable_Factory implements Factory<PrevButtonDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public PrevButtonDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  /**
   * Each call returns a fresh instance and asks each provider once, context before theme.
   */
  @Override
  public PrevButtonDrawable get() {
    PrevButtonDrawable instance = newInstance();
    PrevButtonDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    PrevButtonDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static PrevButtonDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new PrevButtonDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  /**
   * The returned object has both fields null until they are injected.
   */
  public static PrevButtonDrawable newInstance() {
    return new PrevButtonDrawable();
  }
}
