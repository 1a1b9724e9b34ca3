/*
 * Supplies ArrowDrawable instances to Dagger. get builds one with the no-argument constructor,
 * then fills its context and theme through the members-injector helpers. Both providers are
 * queried on every get, so each call yields a separate instance.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrowDrawable_Factory implements Factory<ArrowDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public ArrowDrawable_Factory(Provider<Context> mContextProvider, Provider<UiTheme> mUiThemeProvider) {  
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override
  public ArrowDrawable get() {  
    // Construction has to come first, because the constructor sets nothing and the helpers need an
    // existing instance to write into.
    ArrowDrawable instance = newInstance();
    ArrowDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    ArrowDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static ArrowDrawable_Factory create(Provider<Context> mContextProvider, Provider<UiTheme> mUiThemeProvider) {  
    return new ArrowDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  public static ArrowDrawable newInstance() {  
    return new ArrowDrawable();
  }
}
