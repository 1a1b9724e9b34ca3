/*
 * Populates InputTextPanel's injected fields from four providers. injectMembers resolves the
 * coordinator, theme and theme utilities right away and stores the TestingIdentifier provider
 * unresolved. Each static setter assigns one package-private field.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputTextPanel_MembersInjector implements MembersInjector<InputTextPanel> {
  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  /**
   * Only stores the providers; resolution waits for injectMembers.
   */
  public InputTextPanel_MembersInjector(
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static MembersInjector<InputTextPanel> create(
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new InputTextPanel_MembersInjector(mCoordinatorProvider, mUiThemeProvider, mThemeUtilsProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(InputTextPanel instance) {
    // Each setter writes a separate field, so none overwrites another.
    injectMCoordinator(instance, mCoordinatorProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMThemeUtils(instance, mThemeUtilsProvider.get());
    // Passing the provider itself means a TestingIdentifier is obtained only when get() is called
    // on it.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  public static void injectMCoordinator(InputTextPanel instance,
      EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectMUiTheme(InputTextPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMThemeUtils(InputTextPanel instance, ThemeUtils mThemeUtils) {
    instance.mThemeUtils = mThemeUtils;
  }

  public static void injectTestingIdentifierProvider(InputTextPanel instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
