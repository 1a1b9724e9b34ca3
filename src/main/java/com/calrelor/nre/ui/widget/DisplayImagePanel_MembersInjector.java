/*
 * Supplies a DisplayImagePanel with its theme, HTML formatter, tag matcher and testing identifier
 * source through Dagger's MembersInjector contract. create or the constructor keeps one Provider
 * per dependency. injectMembers reads three of them with get, assigns the results to the panel's
 * fields and hands over the fourth Provider as is. The static inject methods each set one field
 * directly.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisplayImagePanel_MembersInjector implements MembersInjector<DisplayImagePanel> {
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<TagMatcher> mTagMatcherProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public DisplayImagePanel_MembersInjector(Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {  
    this.mUiThemeProvider = mUiThemeProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mTagMatcherProvider = mTagMatcherProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static MembersInjector<DisplayImagePanel> create(Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {    return new DisplayImagePanel_MembersInjector(mUiThemeProvider, mHtmlFormatterProvider, mTagMatcherProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(DisplayImagePanel instance) {  
    // These assignments must land before bindField, which uses the formatter, theme and matcher
    // without null checks; the panel ensures this by injecting from every constructor.
    instance.mUiTheme = mUiThemeProvider.get();
    instance.mHtmlFormatter = mHtmlFormatterProvider.get();
    instance.mTagMatcher = mTagMatcherProvider.get();
    // The panel keeps the Provider, so a TestingIdentifier is only obtained when the panel asks
    // for one.
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static void injectMUiTheme(DisplayImagePanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMHtmlFormatter(DisplayImagePanel instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  /**
   * Replaces only the matcher and leaves the other fields as they were.
   */
  public static void injectMTagMatcher(DisplayImagePanel instance, TagMatcher mTagMatcher) {
    instance.mTagMatcher = mTagMatcher;
  }

  public static void injectTestingIdentifierProvider(DisplayImagePanel instance, Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
