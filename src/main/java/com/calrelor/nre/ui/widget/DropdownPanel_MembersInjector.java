/*
 * A Dagger MembersInjector that fills the injected fields of an existing DropdownPanel.
 * injectMembers takes one instance each from the UiTheme, FieldHtmlFormatter and
 * EditTextCoordinator providers and assigns them. For TestingIdentifier it stores the provider
 * itself, so the panel can request instances later. The static inject methods write the panel's
 * package-visible fields directly, which is why those fields in DropdownPanel are not private.
 * Each injectMembers call asks the providers again, so whether panels share a coordinator depends
 * on the provider's binding.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropdownPanel_MembersInjector implements MembersInjector<DropdownPanel> {
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public DropdownPanel_MembersInjector(Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static MembersInjector<DropdownPanel> create(Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new DropdownPanel_MembersInjector(mUiThemeProvider, mHtmlFormatterProvider, mCoordinatorProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(DropdownPanel instance) {
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMCoordinator(instance, mCoordinatorProvider.get());
    // The provider is stored as is, not called, unlike the three fields above.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  public static void injectMUiTheme(DropdownPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMHtmlFormatter(DropdownPanel instance,
      FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMCoordinator(DropdownPanel instance, EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectTestingIdentifierProvider(DropdownPanel instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
