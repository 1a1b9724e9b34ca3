/*
 * Builds a ContrastChecker on each get() call and fills its two fields. The colour helper is
 * resolved now, while the theme is handed over as the provider itself.
 */
package com.calrelor.nre.ui.theme;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContrastChecker_Factory implements Factory<ContrastChecker> {
  private final Provider<ColorHelper> colorHelperProvider;

  private final Provider<UiTheme> uiThemeProvider;

  public ContrastChecker_Factory(Provider<ColorHelper> colorHelperProvider,
      Provider<UiTheme> uiThemeProvider) {
    this.colorHelperProvider = colorHelperProvider;
    this.uiThemeProvider = uiThemeProvider;
  }

  @Override
  public ContrastChecker get() {
    ContrastChecker instance = newInstance();
    ContrastChecker_MembersInjector.injectColorHelper(instance, colorHelperProvider.get());
    // The provider is passed without get(), so no UiTheme is created here. The checker obtains the
    // theme later from the provider, each time it asks for it.
    ContrastChecker_MembersInjector.injectUiTheme(instance, uiThemeProvider);
    return instance;
  }

  public static ContrastChecker_Factory create(Provider<ColorHelper> colorHelperProvider,
      Provider<UiTheme> uiThemeProvider) {
    return new ContrastChecker_Factory(colorHelperProvider, uiThemeProvider);
  }

  public static ContrastChecker newInstance() {
    return new ContrastChecker();
  }
}
