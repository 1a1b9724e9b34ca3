/*
 * Injects a ContrastChecker's fields after construction. The colour helper arrives as a resolved
 * value and the theme as a provider, matching a field that holds Provider<UiTheme> rather than a
 * theme.
 */
package com.calrelor.nre.ui.theme;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContrastChecker_MembersInjector implements MembersInjector<ContrastChecker> {
  private final Provider<ColorHelper> colorHelperProvider;

  private final Provider<UiTheme> uiThemeProvider;

  public ContrastChecker_MembersInjector(Provider<ColorHelper> colorHelperProvider,
      Provider<UiTheme> uiThemeProvider) {
    this.colorHelperProvider = colorHelperProvider;
    this.uiThemeProvider = uiThemeProvider;
  }

  public static MembersInjector<ContrastChecker> create(Provider<ColorHelper> colorHelperProvider,
      Provider<UiTheme> uiThemeProvider) {
    return new ContrastChecker_MembersInjector(colorHelperProvider, uiThemeProvider);
  }

  @Override
  public void injectMembers(ContrastChecker instance) {
    injectColorHelper(instance, colorHelperProvider.get());
    // Storing the provider lets the checker read the theme at use time. It sees whatever the
    // provider returns then, not a value fixed at injection.
    injectUiTheme(instance, uiThemeProvider);
  }

  public static void injectColorHelper(ContrastChecker instance, ColorHelper colorHelper) {
    instance.colorHelper = colorHelper;
  }

  public static void injectUiTheme(ContrastChecker instance, Provider<UiTheme> uiTheme) {
    instance.uiTheme = uiTheme;
  }
}
