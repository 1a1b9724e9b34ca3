/*
 * Fills RankingListAdapter's injected fields on an instance that already exists. injectMembers
 * resolves each provider and assigns the result through the static setters, which the factory
 * reuses. The fields are package-visible so these setters can assign them directly.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.os.Handler;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingListAdapter_MembersInjector implements MembersInjector<RankingListAdapter> {
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public RankingListAdapter_MembersInjector(
      Provider<UiTheme> mUiThemeProvider,
      Provider<Context> mContextProvider,
      Provider<Handler> mHandlerProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mUiThemeProvider = mUiThemeProvider;
    this.mContextProvider = mContextProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static MembersInjector<RankingListAdapter> create(
      Provider<UiTheme> mUiThemeProvider,
      Provider<Context> mContextProvider,
      Provider<Handler> mHandlerProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new RankingListAdapter_MembersInjector(mUiThemeProvider, mContextProvider, mHandlerProvider, mHtmlFormatterProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(RankingListAdapter instance) {
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    // Passes the provider itself, not a resolved value, matching the Provider-typed field.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  /**
   * Plain field assignment with no null check; it overwrites any earlier value.
   */
  public static void injectMUiTheme(RankingListAdapter instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMContext(RankingListAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMHandler(RankingListAdapter instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMHtmlFormatter(RankingListAdapter instance,
      FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectTestingIdentifierProvider(RankingListAdapter instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
