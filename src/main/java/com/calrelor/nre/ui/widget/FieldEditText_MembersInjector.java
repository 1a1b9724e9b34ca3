/*
 * A Dagger MembersInjector that sets the UiTheme of an existing FieldEditText. It takes one
 * instance from the provider on each injectMembers call and writes the package-visible field
 * directly. setErrorState reads this theme.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldEditText_MembersInjector implements MembersInjector<FieldEditText> {
  private final Provider<UiTheme> mUiThemeProvider;

  public FieldEditText_MembersInjector(Provider<UiTheme> mUiThemeProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<FieldEditText> create(Provider<UiTheme> mUiThemeProvider) {
    return new FieldEditText_MembersInjector(mUiThemeProvider);
  }

  @Override
  public void injectMembers(FieldEditText instance) {
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  public static void injectMUiTheme(FieldEditText instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
