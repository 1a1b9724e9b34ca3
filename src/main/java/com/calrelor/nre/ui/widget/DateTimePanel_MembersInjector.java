/*
 * Fills the six @Inject fields of a DateTimePanel from providers. injectMembers calls get() on
 * five providers and assigns each value through a static setter that writes the package-visible
 * field directly. The TestingIdentifier provider itself is stored instead, so that value is
 * produced only if the panel later calls get(). create is a static factory that does the same as
 * the constructor.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.os.Handler;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimePanel_MembersInjector implements MembersInjector<DateTimePanel> {
  /**
   * There is one provider per injected field; each injectMembers call asks them again, so whether
   * panels share instances depends on how the providers are bound.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<FlowContainer> mFlowContainerProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public DateTimePanel_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Handler> mHandlerProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<FlowContainer> mFlowContainerProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mContextProvider = mContextProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.mFlowContainerProvider = mFlowContainerProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static MembersInjector<DateTimePanel> create(
      Provider<Context> mContextProvider,
      Provider<Handler> mHandlerProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<FlowContainer> mFlowContainerProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new DateTimePanel_MembersInjector(
        mContextProvider,
        mHandlerProvider,
        mHtmlFormatterProvider,
        mUiThemeProvider,
        mFlowContainerProvider,
        testingIdentifierProvider);
  }

  @Override
  public void injectMembers(DateTimePanel instance) {
    // Assignment order does not matter to DateTimePanel, which reads these fields only in
    // bindField and later, after inject() has returned in its constructors.
    injectMContext(instance, mContextProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMFlowContainer(instance, mFlowContainerProvider.get());
    // Passes the provider without calling get(), matching the Provider-typed field.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  /**
   * These static setters let callers set one field without building an injector; they rely on the
   * fields being package-private in this same package.
   */
  public static void injectMContext(DateTimePanel instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMHandler(DateTimePanel instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMHtmlFormatter(
      DateTimePanel instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMUiTheme(DateTimePanel instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMFlowContainer(
      DateTimePanel instance, FlowContainer mFlowContainer) {
    instance.mFlowContainer = mFlowContainer;
  }

  public static void injectTestingIdentifierProvider(
      DateTimePanel instance, Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
