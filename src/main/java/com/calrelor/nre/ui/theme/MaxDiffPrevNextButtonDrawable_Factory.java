/*
 * Dagger factory for MaxDiffPrevNextButtonDrawable. get() builds the object with its empty
 * constructor, then assigns the Context and the UiTheme through the members injector's static
 * setters, asking each provider once per instance. create() only wraps the two providers and calls
 * neither of them.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaxDiffPrevNextButtonDrawable_Factory implements Factory<MaxDiffPrevNextButtonDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public MaxDiffPrevNextButtonDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override 
  public MaxDiffPrevNextButtonDrawable get() {  
    MaxDiffPrevNextButtonDrawable instance = newInstance();
    // Both fields must be set before getDrawable is called, since it reads resources from mContext
    // and colors from mUiTheme.
    MaxDiffPrevNextButtonDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    MaxDiffPrevNextButtonDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static MaxDiffPrevNextButtonDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new MaxDiffPrevNextButtonDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  public static MaxDiffPrevNextButtonDrawable newInstance() {
    return new MaxDiffPrevNextButtonDrawable();
  }
}
