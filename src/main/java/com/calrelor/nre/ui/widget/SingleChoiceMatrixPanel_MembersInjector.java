/*
 * Fills the injectable fields of a SingleChoiceMatrixPanel from Dagger providers. The constructor
 * or create stores one Provider per dependency. injectMembers then calls get() on four of them and
 * hands each result to a static setter that assigns the panel's field directly. The
 * TestingIdentifier provider is passed on unresolved, so the panel decides when to obtain an
 * identifier. Each static setter can also be called alone to set a single field.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleChoiceMatrixPanel_MembersInjector implements MembersInjector<SingleChoiceMatrixPanel> {
  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  /**
   * Unlike the other four providers, this one is never resolved here; the provider object itself
   * becomes the panel's field value.
   */
  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public SingleChoiceMatrixPanel_MembersInjector(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static MembersInjector<SingleChoiceMatrixPanel> create(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    // Same result as calling the constructor with the providers in the same order.
    return new SingleChoiceMatrixPanel_MembersInjector(mHtmlFormatterProvider, mUiThemeProvider, mThemeUtilsProvider, mCoordinatorProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(SingleChoiceMatrixPanel instance) {
    // Each get() runs once per injectMembers call; whether it returns a new or a shared object
    // depends on how the binding is scoped.
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMThemeUtils(instance, mThemeUtilsProvider.get());
    injectMCoordinator(instance, mCoordinatorProvider.get());
    // Passes the provider rather than its value, so no TestingIdentifier is obtained during
    // injection.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  public static void injectMHtmlFormatter(
      SingleChoiceMatrixPanel instance, FieldHtmlFormatter mHtmlFormatter) {
    // Assigns the panel field directly, so that field must be visible from this package and not
    // private.
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMUiTheme(SingleChoiceMatrixPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMThemeUtils(SingleChoiceMatrixPanel instance, ThemeUtils mThemeUtils) {
    instance.mThemeUtils = mThemeUtils;
  }

  public static void injectMCoordinator(
      SingleChoiceMatrixPanel instance, EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectTestingIdentifierProvider(SingleChoiceMatrixPanel instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
