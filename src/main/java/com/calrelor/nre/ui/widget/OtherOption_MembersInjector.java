/*
 * Sets OtherOption's four injectable fields from the providers it was given at construction or
 * through create. injectMembers resolves UiTheme, ThemeUtils and FieldHtmlFormatter with get() on
 * each call, but it stores the TestingIdentifier provider without resolving it. The static setters
 * are also called by OtherChoiceOption_MembersInjector, so those inherited fields are set the same
 * way for that subclass.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherOption_MembersInjector implements MembersInjector<OtherOption> {
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public OtherOption_MembersInjector(
      Provider<UiTheme> mUiThemeProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static MembersInjector<OtherOption> create(
      Provider<UiTheme> mUiThemeProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new OtherOption_MembersInjector(
        mUiThemeProvider, mThemeUtilsProvider, mHtmlFormatterProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(OtherOption instance) {
    // Each call resolves new values from the providers, so each injected view gets whatever its
    // providers return at that point.
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMThemeUtils(instance, mThemeUtilsProvider.get());
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    // The provider is stored rather than its value, so the view can get a TestingIdentifier later.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  /**
   * This writes the field directly, so the field must stay visible to this package for the setter
   * to compile.
   */
  public static void injectMUiTheme(OtherOption instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMThemeUtils(OtherOption instance, ThemeUtils mThemeUtils) {
    instance.mThemeUtils = mThemeUtils;
  }

  public static void injectMHtmlFormatter(OtherOption instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectTestingIdentifierProvider(OtherOption instance, Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
