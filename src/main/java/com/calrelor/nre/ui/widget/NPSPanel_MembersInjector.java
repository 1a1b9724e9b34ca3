/*
 * Fills an NPSPanel's injected fields. injectMembers takes one value each from the formatter and
 * theme providers and hands over the testing identifier provider itself for later lookups. create
 * and the constructor only keep the providers, and the static methods each set one package-private
 * field directly.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPSPanel_MembersInjector implements MembersInjector<NPSPanel> {
  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public NPSPanel_MembersInjector(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Equivalent to the constructor; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<NPSPanel> create(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new NPSPanel_MembersInjector(
        mHtmlFormatterProvider, mUiThemeProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(NPSPanel instance) {
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
    // The provider is stored as it is, because the panel's field is Provider-typed.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  public static void injectMHtmlFormatter(
      NPSPanel instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMUiTheme(NPSPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectTestingIdentifierProvider(
      NPSPanel instance, Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
