/*
 * Dagger factory for NextButtonDrawable. get() constructs the object, then injects the Context and
 * the UiTheme through the members injector's static setters, fetching each from its provider once
 * per instance. newInstance() only runs the empty constructor and leaves both fields null.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextButtonDrawable_Factory implements Factory<NextButtonDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public NextButtonDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override 
  public NextButtonDrawable get() {  
    NextButtonDrawable instance = newInstance();
    NextButtonDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    // UiTheme must be set here because both drawable methods read their colors from it when
    // called.
    NextButtonDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static NextButtonDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new NextButtonDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  public static NextButtonDrawable newInstance() {
    return new NextButtonDrawable();
  }
}
