/*
 * Gives an NPSOption its theme wrapped in a caching Lazy built from the provider, so the provider
 * is called at most once per injected option.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NPSOption_MembersInjector implements MembersInjector<NPSOption> {
  private final Provider<UiTheme> mUiThemeProvider;

  public NPSOption_MembersInjector(Provider<UiTheme> mUiThemeProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<NPSOption> create(Provider<UiTheme> mUiThemeProvider) {
    return new NPSOption_MembersInjector(mUiThemeProvider);
  }

  @Override
  public void injectMembers(NPSOption instance) {
    // Each injectMembers call builds a new Lazy.
    injectMUiTheme(instance, DoubleCheck.lazy(mUiThemeProvider));
  }

  public static void injectMUiTheme(NPSOption instance, Lazy<UiTheme> mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
