/*
 * Writes the context and theme into an existing ArrowDrawable's fields. injectMembers reads both
 * providers itself, while the static helpers take ready values and are also used by the factory.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrowDrawable_MembersInjector implements MembersInjector<ArrowDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public ArrowDrawable_MembersInjector(Provider<Context> mContextProvider, Provider<UiTheme> mUiThemeProvider) {  
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<ArrowDrawable> create(Provider<Context> mContextProvider, Provider<UiTheme> mUiThemeProvider) {  
    return new ArrowDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(ArrowDrawable instance) {  
    // Each provider is read once per call, in field order, and its value is assigned directly with
    // no null check.
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  public static void injectMContext(ArrowDrawable instance, Context mContext) {  
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(ArrowDrawable instance, UiTheme mUiTheme) {  
    instance.mUiTheme = mUiTheme;
  }
}
