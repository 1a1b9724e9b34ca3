/*
 * Fills a RatingPanel's injected fields from five providers. injectMembers resolves the context,
 * theme, formatter and coordinator once each, in that order, and writes them through the static
 * setters, which assign the package-visible fields directly.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingPanel_MembersInjector implements MembersInjector<RatingPanel> {
  /**
   * One provider per injected field, all supplied at construction.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public RatingPanel_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Factory with the same argument order as the constructor; each position must carry the provider
   * for the matching field.
   */
  public static MembersInjector<RatingPanel> create(
      Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new RatingPanel_MembersInjector(mContextProvider,
        mUiThemeProvider,
        mHtmlFormatterProvider,
        mCoordinatorProvider,
        testingIdentifierProvider);
  }

  @Override
  public void injectMembers(RatingPanel instance) {
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMCoordinator(instance, mCoordinatorProvider.get());
    // Stores the testing identifier provider itself rather than a value, so nothing is resolved
    // here and the panel can call get later.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  /**
   * Each static setter writes one field and can be called alone to set that field without the
   * others.
   */
  public static void injectMContext(RatingPanel instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(RatingPanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMHtmlFormatter(RatingPanel instance,
      FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMCoordinator(RatingPanel instance,
      EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectTestingIdentifierProvider(RatingPanel instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
