/*
 * Sets MatrixButtonImageView's theme field from a provider, resolving one UiTheme per
 * injectMembers call and assigning it through the static setter, which can also be called
 * directly.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatrixButtonImageView_MembersInjector implements MembersInjector<MatrixButtonImageView> {
  private final Provider<UiTheme> mUiThemeProvider;

  public MatrixButtonImageView_MembersInjector(Provider<UiTheme> mUiThemeProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<MatrixButtonImageView> create(Provider<UiTheme> mUiThemeProvider) {
    return new MatrixButtonImageView_MembersInjector(mUiThemeProvider);
  }

  @Override
  public void injectMembers(MatrixButtonImageView instance) {
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  public static void injectMUiTheme(MatrixButtonImageView instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
