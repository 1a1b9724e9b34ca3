/*
 * Assigns NPSDrawable's injected fields. The Context is fetched from its provider right away.
 * UiTheme is handed over as a Lazy from DoubleCheck.lazy, which defers the provider call until
 * first use and then keeps returning the cached value.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NPSDrawable_MembersInjector implements MembersInjector<NPSDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public NPSDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<NPSDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new NPSDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(NPSDrawable instance) {
    injectMContext(instance, mContextProvider.get());
    // A new Lazy is made on every injectMembers call, so two injected instances never share one
    // cache through this wrapper. Whether they receive the same UiTheme depends on the provider.
    injectMUiTheme(instance, DoubleCheck.lazy(mUiThemeProvider));
  }

  public static void injectMContext(NPSDrawable instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(NPSDrawable instance, Lazy<UiTheme> mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
