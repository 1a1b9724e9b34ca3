/*
 * Fills the dependency fields of a DemographicPanel through Dagger's MembersInjector contract. The
 * constructor or create stores one Provider per dependency, and injectMembers later pulls values
 * from them and writes them straight into the panel's fields. Four fields receive an object
 * obtained by calling get, while the testing identifier field receives the Provider itself, so the
 * panel fetches a TestingIdentifier only when it needs one. The static inject methods each set one
 * field and use no provider.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only; nothing is fetched until injectMembers runs, so building the injector has
 * no effect on any panel.
 */
public final class DemographicPanel_MembersInjector implements MembersInjector<DemographicPanel> {
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public DemographicPanel_MembersInjector(Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {  
    this.mUiThemeProvider = mUiThemeProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Forwards the five providers unchanged to the constructor, in the same order; each has a
   * distinct type, so swapped arguments fail to compile rather than injecting the wrong object.
   */
  public static MembersInjector<DemographicPanel> create(Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {    return new DemographicPanel_MembersInjector(mUiThemeProvider, mHtmlFormatterProvider, mCoordinatorProvider, themeUtilsProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(DemographicPanel instance) {  
    // Each injectMembers call invokes get on the providers again, so what a panel receives depends
    // on how each provider is bound, not on earlier injections.
    instance.mUiTheme = mUiThemeProvider.get();
    instance.mHtmlFormatter = mHtmlFormatterProvider.get();
    instance.mCoordinator = mCoordinatorProvider.get();
    instance.themeUtils = themeUtilsProvider.get();
    // Stores the provider rather than a value, so no TestingIdentifier is created during
    // injection; the panel must call get itself.
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Sets the field directly with no provider involved, so a caller can supply one dependency
   * without building the whole injector.
   */
  public static void injectMUiTheme(DemographicPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMHtmlFormatter(DemographicPanel instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMCoordinator(DemographicPanel instance, EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectThemeUtils(DemographicPanel instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  public static void injectTestingIdentifierProvider(DemographicPanel instance, Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
