/*
 * Dagger factory that creates MatrixDrawable instances. It calls the empty constructor, then fills
 * the Context and UiTheme fields through the members injector's static setters. Each get() asks
 * both providers once, so whether instances share a Context or UiTheme depends on the bindings
 * behind those providers.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatrixDrawable_Factory implements Factory<MatrixDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public MatrixDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override 
  public MatrixDrawable get() {  
    // The object cannot draw anything until both fields below are assigned, because every drawing
    // method reads mContext or mUiTheme.
    MatrixDrawable instance = newInstance();
    MatrixDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    MatrixDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static MatrixDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new MatrixDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  public static MatrixDrawable newInstance() {
    return new MatrixDrawable();
  }
}
