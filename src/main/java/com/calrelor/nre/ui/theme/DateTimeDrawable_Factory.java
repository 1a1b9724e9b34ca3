/*
 * Creates DateTimeDrawable instances. get() calls the empty constructor, then stores one context
 * and one theme fetched from the providers through DateTimeDrawable_MembersInjector, so each call
 * yields a new, fully injected object.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeDrawable_Factory implements Factory<DateTimeDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public DateTimeDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override
  public DateTimeDrawable get() {
    // Both setters must run before the object is returned, because both getters of
    // DateTimeDrawable read these fields.
    DateTimeDrawable instance = newInstance();
    DateTimeDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    DateTimeDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static DateTimeDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new DateTimeDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  public static DateTimeDrawable newInstance() {
    return new DateTimeDrawable();
  }
}
