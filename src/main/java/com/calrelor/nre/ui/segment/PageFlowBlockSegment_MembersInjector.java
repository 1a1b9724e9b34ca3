/*
 * Fills the injected fields of a PageFlowBlockSegment from seven providers held since
 * construction. injectMembers pulls one value from each provider in turn. The container and
 * activity fields belong to the superclass, so they are set through
 * PageFlowSegment_MembersInjector's static setters. The remaining fields are set through the
 * static setters in this class. The testing identifier is handed over as the Provider itself, so
 * the segment decides when, and how often, to call get().
 */
package com.calrelor.nre.ui.segment;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.activity.PageFlow;
import com.calrelor.nre.ui.activity.QualityHelper;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFlowBlockSegment_MembersInjector implements MembersInjector<PageFlowBlockSegment> {
  private final Provider<PageFlow.Container> mContainerProvider;

  private final Provider<AppCompatActivity> mActivityProvider;

  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  private final Provider<TagMatcher> mTagMatcherProvider;

  private final Provider<QualityHelper> mQualityHelperProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  /**
   * Only stores the providers; no get() is called until injectMembers runs, so nothing is resolved
   * at construction time.
   */
  public PageFlowBlockSegment_MembersInjector(Provider<PageFlow.Container> mContainerProvider,
      Provider<AppCompatActivity> mActivityProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider, Provider<UiTheme> mUiThemeProvider,
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<QualityHelper> mQualityHelperProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.mContainerProvider = mContainerProvider;
    this.mActivityProvider = mActivityProvider;
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mUiThemeProvider = mUiThemeProvider;
    this.mTagMatcherProvider = mTagMatcherProvider;
    this.mQualityHelperProvider = mQualityHelperProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<PageFlowBlockSegment> create(
      Provider<PageFlow.Container> mContainerProvider,
      Provider<AppCompatActivity> mActivityProvider,
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider, Provider<UiTheme> mUiThemeProvider,
      Provider<TagMatcher> mTagMatcherProvider, Provider<QualityHelper> mQualityHelperProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new PageFlowBlockSegment_MembersInjector(mContainerProvider, mActivityProvider,
        mHtmlFormatterProvider, mUiThemeProvider, mTagMatcherProvider, mQualityHelperProvider,
        testingIdentifierProvider);
  }

  @Override
  public void injectMembers(PageFlowBlockSegment instance) {
    // Inherited fields go through the parent injector's setters, so a change to how
    // PageFlowSegment receives its container or activity is made there rather than here.
    PageFlowSegment_MembersInjector.injectMContainer(instance, mContainerProvider.get());
    PageFlowSegment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
    injectMTagMatcher(instance, mTagMatcherProvider.get());
    injectMQualityHelper(instance, mQualityHelperProvider.get());
    // Passes the provider rather than provider.get(), matching the Provider-typed field on the
    // segment, so no identifier is resolved during injection.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  /**
   * Each static setter assigns one package-visible field directly, with no null check, and can be
   * called alone without the other providers being resolved.
   */
  public static void injectMHtmlFormatter(PageFlowBlockSegment instance,
      FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMUiTheme(PageFlowBlockSegment instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }

  public static void injectMTagMatcher(PageFlowBlockSegment instance, TagMatcher mTagMatcher) {
    instance.mTagMatcher = mTagMatcher;
  }

  public static void injectMQualityHelper(PageFlowBlockSegment instance,
      QualityHelper mQualityHelper) {
    instance.mQualityHelper = mQualityHelper;
  }

  public static void injectTestingIdentifierProvider(PageFlowBlockSegment instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
