/*
 * Sets the UiTheme field of a ChoiceVideo from a provider: injectMembers fetches one value with
 * get() and passes it to the static injectMUiTheme, which writes the package-visible mUiTheme
 * field directly, so both classes must share this package.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceVideo_MembersInjector implements MembersInjector<ChoiceVideo> {
  private final Provider<UiTheme> mUiThemeProvider;

  public ChoiceVideo_MembersInjector(Provider<UiTheme> mUiThemeProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<ChoiceVideo> create(Provider<UiTheme> mUiThemeProvider) {
    return new ChoiceVideo_MembersInjector(mUiThemeProvider);
  }

  @Override
  public void injectMembers(ChoiceVideo instance) {
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  public static void injectMUiTheme(ChoiceVideo instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
