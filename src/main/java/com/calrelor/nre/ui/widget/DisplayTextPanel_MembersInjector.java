/*
 * Fills a DisplayTextPanel's injected fields using Dagger's MembersInjector contract. One Provider
 * per dependency is kept from create or the constructor. injectMembers calls get on four of them,
 * assigning theme utilities, theme, formatter and tag matcher, and passes the testing identifier
 * Provider itself to the panel. The static inject methods set a single field each and ignore the
 * stored providers.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector keeps no reference to any panel, so one instance can inject many panels in turn.
 */
public final class DisplayTextPanel_MembersInjector implements MembersInjector<DisplayTextPanel> {
  private final Provider<ThemeUtils> mThemeUtilsProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<TagMatcher> mTagMatcherProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  /**
   * Argument order must match create. Since each provider type is distinct, a swapped argument
   * fails to compile rather than injecting the wrong object.
   */
  public DisplayTextPanel_MembersInjector(Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {  
    this.mThemeUtilsProvider = mThemeUtilsProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mTagMatcherProvider = mTagMatcherProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static MembersInjector<DisplayTextPanel> create(Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {    return new DisplayTextPanel_MembersInjector(mThemeUtilsProvider, mUiThemeProvider, mHtmlFormatterProvider, mTagMatcherProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(DisplayTextPanel instance) {  
    // Every injectMembers call asks each provider again, so whether two panels share one formatter
    // or matcher depends on the provider's binding, not on this class.
    instance.mThemeUtils = mThemeUtilsProvider.get();
    instance.mUiTheme = mUiThemeProvider.get();
    instance.mHtmlFormatter = mHtmlFormatterProvider.get();
    instance.mTagMatcher = mTagMatcherProvider.get();
    // The Provider is passed through untouched; no TestingIdentifier is obtained until the panel
    // calls get.
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Sets one field directly without consulting any provider.
   */
  public static void injectMThemeUtils(DisplayTextPanel instance, ThemeUtils mThemeUtils) {
    instance.mThemeUtils = mThemeUtils;
  }

  public static void injectMUiTheme(DisplayTextPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMHtmlFormatter(DisplayTextPanel instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMTagMatcher(DisplayTextPanel instance, TagMatcher mTagMatcher) {
    instance.mTagMatcher = mTagMatcher;
  }

  public static void injectTestingIdentifierProvider(DisplayTextPanel instance, Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
