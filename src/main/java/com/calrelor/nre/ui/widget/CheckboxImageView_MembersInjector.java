/*
 * Sets the single UiTheme field of a CheckboxImageView, taking a fresh value from the provider on
 * every injectMembers call.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckboxImageView_MembersInjector implements MembersInjector<CheckboxImageView> {
  private final Provider<UiTheme> mUiThemeProvider;

  public CheckboxImageView_MembersInjector(Provider<UiTheme> mUiThemeProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<CheckboxImageView> create(Provider<UiTheme> mUiThemeProvider) {
    return new CheckboxImageView_MembersInjector(mUiThemeProvider);
  }

  @Override
  public void injectMembers(CheckboxImageView instance) {
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  /**
   * Writes the field directly, with no check; a null theme fails later in the drawable getters.
   */
  public static void injectMUiTheme(CheckboxImageView instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
