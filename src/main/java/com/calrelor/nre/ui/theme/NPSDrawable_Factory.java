/*
 * Dagger factory for NPSDrawable. It builds the object with the empty constructor, injects the
 * Context eagerly, and wraps the UiTheme provider in DoubleCheck.lazy instead of calling it.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPSDrawable_Factory implements Factory<NPSDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public NPSDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override 
  public NPSDrawable get() {  
    NPSDrawable instance = newInstance();
    NPSDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    // The provider is not called here. The Lazy calls it once on its first get() and caches the
    // result for this NPSDrawable, and each factory get() makes a new Lazy.
    NPSDrawable_MembersInjector.injectMUiTheme(instance, DoubleCheck.lazy(mUiThemeProvider));
    return instance;
  }

  public static NPSDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new NPSDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  public static NPSDrawable newInstance() {
    return new NPSDrawable();
  }
}
