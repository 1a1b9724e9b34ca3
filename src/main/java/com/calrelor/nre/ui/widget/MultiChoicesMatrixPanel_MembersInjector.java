/*
 * Fills the injected members of a MultiChoicesMatrixPanel from four providers. injectMembers
 * resolves the theme, formatter and coordinator once each with get() and stores those values,
 * while the testing-identifier provider is stored as a provider. Each static inject method assigns
 * one field from the value it is given, and create is a factory that takes the providers in the
 * same order as the constructor.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChoicesMatrixPanel_MembersInjector implements MembersInjector<MultiChoicesMatrixPanel> {
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  /**
   * The four providers are kept as given, and none of them is resolved until injectMembers runs.
   */
  public MultiChoicesMatrixPanel_MembersInjector(
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static MembersInjector<MultiChoicesMatrixPanel> create(
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new MultiChoicesMatrixPanel_MembersInjector(
        mUiThemeProvider, mHtmlFormatterProvider, mCoordinatorProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(MultiChoicesMatrixPanel instance) {
    instance.mUiTheme = mUiThemeProvider.get();
    instance.mHtmlFormatter = mHtmlFormatterProvider.get();
    instance.mCoordinator = mCoordinatorProvider.get();
    // Stored as a provider, so the panel obtains an identifier only when it calls get() on it.
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Each static method writes only its own field and leaves the panel's other fields unchanged.
   */
  public static void injectMUiTheme(
      MultiChoicesMatrixPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMHtmlFormatter(
      MultiChoicesMatrixPanel instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMCoordinator(
      MultiChoicesMatrixPanel instance, EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectTestingIdentifierProvider(
      MultiChoicesMatrixPanel instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
