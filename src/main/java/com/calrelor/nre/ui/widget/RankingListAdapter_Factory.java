/*
 * Builds RankingListAdapter instances for the injector. Each get() makes a new adapter with the
 * no-argument constructor and then fills its injected fields. The injector's static setters are
 * used for that, with values resolved from the providers at that moment.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.os.Handler;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingListAdapter_Factory implements Factory<RankingListAdapter> {
  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public RankingListAdapter_Factory(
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

  @Override
  public RankingListAdapter get() {
    RankingListAdapter instance = newInstance();
    RankingListAdapter_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    RankingListAdapter_MembersInjector.injectMContext(instance, mContextProvider.get());
    RankingListAdapter_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    RankingListAdapter_MembersInjector.injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    // The provider itself is stored rather than resolved, so a TestingIdentifier is only fetched
    // when the adapter asks for one.
    RankingListAdapter_MembersInjector.injectTestingIdentifierProvider(instance, testingIdentifierProvider);
    return instance;
  }

  /**
   * Wraps the five providers without resolving any of them; nothing is built until get().
   */
  public static RankingListAdapter_Factory create(
      Provider<UiTheme> mUiThemeProvider,
      Provider<Context> mContextProvider,
      Provider<Handler> mHandlerProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new RankingListAdapter_Factory(mUiThemeProvider, mContextProvider, mHandlerProvider, mHtmlFormatterProvider, testingIdentifierProvider);
  }

  /**
   * Makes an adapter without fields; mContext, mUiTheme, mHandler and mHtmlFormatter stay null
   * until they are set.
   */
  public static RankingListAdapter newInstance() {
    return new RankingListAdapter();
  }
}
