/*
 * Populates FieldTitle's injected fields from five providers. injectMembers resolves the
 * formatter, theme, tag matcher and flow container right away with get(), but stores the
 * TestingIdentifier provider itself, so that value is resolved only when get() is later called on
 * it. Each static setter writes a single package-private field, so one dependency can be set
 * without touching the others.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.FlowContainer;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldTitle_MembersInjector implements MembersInjector<FieldTitle> {
  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<TagMatcher> mTagMatcherProvider;

  private final Provider<FlowContainer> mFlowContainerProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public FieldTitle_MembersInjector(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<FlowContainer> mFlowContainerProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.mTagMatcherProvider = mTagMatcherProvider;
    this.mFlowContainerProvider = mFlowContainerProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static MembersInjector<FieldTitle> create(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider,
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<FlowContainer> mFlowContainerProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new FieldTitle_MembersInjector(mHtmlFormatterProvider, mUiThemeProvider, mTagMatcherProvider, mFlowContainerProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(FieldTitle instance) {
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMTagMatcher(instance, mTagMatcherProvider.get());
    injectMFlowContainer(instance, mFlowContainerProvider.get());
    // The provider is passed and not its get() result, deferring creation of the identifier.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  public static void injectMHtmlFormatter(FieldTitle instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMUiTheme(FieldTitle instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMTagMatcher(FieldTitle instance, TagMatcher mTagMatcher) {
    instance.mTagMatcher = mTagMatcher;
  }

  public static void injectMFlowContainer(FieldTitle instance, FlowContainer mFlowContainer) {
    instance.mFlowContainer = mFlowContainer;
  }

  public static void injectTestingIdentifierProvider(FieldTitle instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
