/*
 * Fills a MultipleTextPanel's injected fields from the providers passed in. create and the
 * constructor only store the providers. injectMembers then takes one instance each of the
 * formatter, theme, coordinator and theme utilities and assigns them, while the testing identifier
 * field receives the provider itself so that values can be fetched later. The static inject
 * methods write the package-private fields directly and can each be used alone.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleTextPanel_MembersInjector implements MembersInjector<MultipleTextPanel> {
  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public MultipleTextPanel_MembersInjector(Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider, Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Equivalent to the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<MultipleTextPanel> create(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new MultipleTextPanel_MembersInjector(
        mHtmlFormatterProvider,
        mUiThemeProvider,
        mCoordinatorProvider,
        mThemeUtilsProvider,
        testingIdentifierProvider);
  }

  @Override
  public void injectMembers(MultipleTextPanel instance) {
    // Each injectMembers call asks the providers for values again; whether those values are shared
    // depends on how the providers are bound.
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMCoordinator(instance, mCoordinatorProvider.get());
    injectMThemeUtils(instance, mThemeUtilsProvider.get());
    // The provider is passed through without calling get, to match the panel's Provider-typed
    // field.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  public static void injectMHtmlFormatter(
      MultipleTextPanel instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMUiTheme(MultipleTextPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMCoordinator(
      MultipleTextPanel instance, EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectMThemeUtils(MultipleTextPanel instance, ThemeUtils mThemeUtils) {
    instance.mThemeUtils = mThemeUtils;
  }

  public static void injectTestingIdentifierProvider(
      MultipleTextPanel instance, Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
