/*
 * Fills the injected members of a MenuMatrixPanel from five providers. injectMembers resolves the
 * theme, formatter, coordinator and theme utilities once each with get() and stores the results as
 * values. The testing-identifier provider is stored as it is, so the panel gets a provider rather
 * than an instance for that member. Each static inject method assigns one field directly from the
 * value passed in, and create is a factory that calls the constructor with the providers in the
 * same order.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuMatrixPanel_MembersInjector implements MembersInjector<MenuMatrixPanel> {
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  /**
   * The five providers are positional, and create passes them through in the same order, so the
   * order of the arguments matters.
   */
  public MenuMatrixPanel_MembersInjector(
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider,
      Provider<ThemeUtils> mThemeUtilsProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
  }

  public static MembersInjector<MenuMatrixPanel> create(
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider,
      Provider<ThemeUtils> mThemeUtilsProvider) {
    return new MenuMatrixPanel_MembersInjector(
        mUiThemeProvider,
        mHtmlFormatterProvider,
        mCoordinatorProvider,
        testingIdentifierProvider,
        mThemeUtilsProvider);
  }

  @Override
  public void injectMembers(MenuMatrixPanel instance) {
    // Each get() is called once per injection, so the panel keeps whichever instance the provider
    // returned at that moment.
    instance.mUiTheme = mUiThemeProvider.get();
    instance.mHtmlFormatter = mHtmlFormatterProvider.get();
    instance.mCoordinator = mCoordinatorProvider.get();
    instance.testingIdentifierProvider = testingIdentifierProvider;
    instance.mThemeUtils = mThemeUtilsProvider.get();
  }

  /**
   * Setting a field through these static methods does not involve the providers held by an
   * injector instance.
   */
  public static void injectMUiTheme(
      MenuMatrixPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMHtmlFormatter(
      MenuMatrixPanel instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMCoordinator(
      MenuMatrixPanel instance, EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectTestingIdentifierProvider(
      MenuMatrixPanel instance, Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static void injectMThemeUtils(
      MenuMatrixPanel instance, ThemeUtils mThemeUtils) {
    instance.mThemeUtils = mThemeUtils;
  }
}
