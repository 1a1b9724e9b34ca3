/*
 * Fills the injectable fields of an OtherChoiceOption from six providers that are given once,
 * either to the constructor or to create. Each injectMembers call first sets the four fields
 * declared on OtherOption through OtherOption_MembersInjector's static setters. It then writes
 * mUiTheme and testingIdentifierProvider through this class's own setters, using the second
 * UiTheme and TestingIdentifier providers. Because those writes come last, their values are the
 * ones left in the fields they reach.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherChoiceOption_MembersInjector implements MembersInjector<OtherChoiceOption> {
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  private final Provider<UiTheme> mUiThemeProvider2;

  private final Provider<TestingIdentifier> testingIdentifierProvider2;

  public OtherChoiceOption_MembersInjector(
      Provider<UiTheme> mUiThemeProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TestingIdentifier> testingIdentifierProvider,
      Provider<UiTheme> mUiThemeProvider2,
      Provider<TestingIdentifier> testingIdentifierProvider2) {
    this.mUiThemeProvider = mUiThemeProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
    this.mUiThemeProvider2 = mUiThemeProvider2;
    this.testingIdentifierProvider2 = testingIdentifierProvider2;
  }

  public static MembersInjector<OtherChoiceOption> create(
      Provider<UiTheme> mUiThemeProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TestingIdentifier> testingIdentifierProvider,
      Provider<UiTheme> mUiThemeProvider2,
      Provider<TestingIdentifier> testingIdentifierProvider2) {
    return new OtherChoiceOption_MembersInjector(
        mUiThemeProvider, mThemeUtilsProvider, mHtmlFormatterProvider, testingIdentifierProvider,
        mUiThemeProvider2, testingIdentifierProvider2);
  }

  @Override
  public void injectMembers(OtherChoiceOption instance) {
    // UiTheme, ThemeUtils and FieldHtmlFormatter are resolved with get() on every call, so each
    // injected instance gets whatever its provider returns at that moment.
    OtherOption_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    OtherOption_MembersInjector.injectMThemeUtils(instance, mThemeUtilsProvider.get());
    OtherOption_MembersInjector.injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    // The provider itself is stored rather than its value, so no TestingIdentifier is obtained
    // during injection.
    OtherOption_MembersInjector.injectTestingIdentifierProvider(instance, testingIdentifierProvider);
    // This uses the second UiTheme provider and runs after the inherited setters.
    injectMUiTheme(instance, mUiThemeProvider2.get());
    injectTestingIdentifierProvider(instance, testingIdentifierProvider2);
  }

  /**
   * These are static setters that write the field directly, so a single field can be set without a
   * full injector; the field must not be private for this to compile.
   */
  public static void injectMUiTheme(OtherChoiceOption instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectTestingIdentifierProvider(OtherChoiceOption instance, Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
