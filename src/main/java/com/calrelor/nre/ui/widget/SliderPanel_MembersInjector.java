/*
 * Dagger member injector that fills the injected fields of a SliderPanel from five providers.
 * create or the constructor keeps the providers, and each injectMembers call assigns the fields
 * through the static inject methods. Four providers are resolved with get() at injection time. The
 * TestingIdentifier provider is stored on the panel unresolved, so the panel gets that value only
 * when it asks for it later.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SliderPanel_MembersInjector implements MembersInjector<SliderPanel> {
  /**
   * Each provider field is final and set once in the constructor, so one injector always fills
   * instances from the same sources.
   */
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  private final Provider<ThemeUtils> mThemeUtilsProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public SliderPanel_MembersInjector(
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.mThemeUtilsProvider = mThemeUtilsProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SliderPanel> create(
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<ThemeUtils> mThemeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new SliderPanel_MembersInjector(
        mUiThemeProvider,
        mHtmlFormatterProvider,
        mCoordinatorProvider,
        mThemeUtilsProvider,
        testingIdentifierProvider);
  }

  @Override
  public void injectMembers(SliderPanel instance) {
    // The four get() calls run in this order on every injection, so each SliderPanel receives
    // whatever instance its provider hands out at that moment.
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMCoordinator(instance, mCoordinatorProvider.get());
    injectMThemeUtils(instance, mThemeUtilsProvider.get());
    // The provider itself is passed rather than its value, so no TestingIdentifier is created
    // during injection.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  /**
   * The static setters write package-visible fields directly, which lets injectMembers and other
   * injection code set a single field without an injector instance.
   */
  public static void injectMUiTheme(SliderPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMHtmlFormatter(SliderPanel instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMCoordinator(SliderPanel instance, EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectMThemeUtils(SliderPanel instance, ThemeUtils mThemeUtils) {
    instance.mThemeUtils = mThemeUtils;
  }

  public static void injectTestingIdentifierProvider(SliderPanel instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
