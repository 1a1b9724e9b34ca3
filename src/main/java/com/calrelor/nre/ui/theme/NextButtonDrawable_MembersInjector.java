/*
 * Stores NextButtonDrawable's injected Context and UiTheme. injectMembers takes one value from
 * each provider and passes it to the static setters, which the factory also calls on objects it
 * has just constructed. The nested holder later reads the Context through its owner.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextButtonDrawable_MembersInjector implements MembersInjector<NextButtonDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public NextButtonDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<NextButtonDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new NextButtonDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(NextButtonDrawable instance) {
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  /**
   * Plain assignment with no null check. The holder's addGradient passes this Context to
   * ContextCompat.getDrawable, so it must be set before any drawable is built.
   */
  public static void injectMContext(NextButtonDrawable instance,
      Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(NextButtonDrawable instance,
      UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
