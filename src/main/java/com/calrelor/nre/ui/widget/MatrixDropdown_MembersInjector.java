/*
 * Sets MatrixDropdown's theme field from a provider: injectMembers resolves one UiTheme per call
 * and passes it to the static setter, which assigns the package-private field directly.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatrixDropdown_MembersInjector implements MembersInjector<MatrixDropdown> {
  private final Provider<UiTheme> mUiThemeProvider;

  public MatrixDropdown_MembersInjector(Provider<UiTheme> mUiThemeProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<MatrixDropdown> create(Provider<UiTheme> mUiThemeProvider) {
    return new MatrixDropdown_MembersInjector(mUiThemeProvider);
  }

  @Override
  public void injectMembers(MatrixDropdown instance) {
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  public static void injectMUiTheme(MatrixDropdown instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
