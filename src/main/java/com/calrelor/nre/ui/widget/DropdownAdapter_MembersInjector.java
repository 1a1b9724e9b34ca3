/*
 * Populates a DropdownAdapter's formatter, theme and testing identifier fields through Dagger's
 * MembersInjector contract. The formatter and theme come from get, while the testing identifier
 * field receives the Provider. The adapter's constructor injects before it reads mUiTheme for its
 * default text style, so injectMembers must have set the theme by then.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropdownAdapter_MembersInjector implements MembersInjector<DropdownAdapter> {
  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public DropdownAdapter_MembersInjector(Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TestingIdentifier> testingIdentifierProvider, Provider<UiTheme> mUiThemeProvider) {  
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<DropdownAdapter> create(Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TestingIdentifier> testingIdentifierProvider, Provider<UiTheme> mUiThemeProvider) {    return new DropdownAdapter_MembersInjector(mHtmlFormatterProvider, testingIdentifierProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(DropdownAdapter instance) {  
    instance.mHtmlFormatter = mHtmlFormatterProvider.get();
    // The adapter calls get on this Provider each time it creates or reuses a row view, then tags
    // that view with the row position.
    instance.testingIdentifierProvider = testingIdentifierProvider;
    // Assignment order does not matter to the adapter, which reads no injected field until
    // injectMembers returns.
    instance.mUiTheme = mUiThemeProvider.get();
  }

  public static void injectMHtmlFormatter(DropdownAdapter instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectTestingIdentifierProvider(DropdownAdapter instance, Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static void injectMUiTheme(DropdownAdapter instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
