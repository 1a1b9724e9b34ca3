/*
 * Injects an InputTextDrawable after construction: the context as a direct value and the theme as
 * a Lazy built from the stored provider. This happens either in injectMembers or through the
 * static setters.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class InputTextDrawable_MembersInjector implements MembersInjector<InputTextDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public InputTextDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<InputTextDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new InputTextDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(InputTextDrawable instance) {
    injectMContext(instance, mContextProvider.get());
    // Each injection wraps the provider in a new Lazy. A second injection therefore drops any
    // theme cached by the first and fetches it again on first use.
    injectMUiTheme(instance, DoubleCheck.lazy(mUiThemeProvider));
  }

  public static void injectMContext(InputTextDrawable instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(InputTextDrawable instance, Lazy<UiTheme> mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
