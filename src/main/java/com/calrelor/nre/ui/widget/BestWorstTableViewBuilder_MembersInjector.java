/*
 * Injects an already existing BestWorstTableViewBuilder with six dependencies. On each
 * injectMembers call, five providers are resolved and their values are written through static
 * setters. The TestingIdentifier provider is stored on the builder unresolved.
 * BestWorstTableViewBuilder_Factory reuses these static setters, so changing one affects both
 * routes of construction.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BestWorstTableViewBuilder_MembersInjector implements MembersInjector<BestWorstTableViewBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<UiTheme> uiThemeProvider;

  private final Provider<FieldHtmlFormatter> htmlFormatterProvider;

  private final Provider<TagMatcher> tagMatcherProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  /**
   * Passed on to the builder as a provider; this class never calls get() on it.
   */
  private final Provider<TestingIdentifier> testingIdentifierProvider;

  /**
   * Keeps the providers without null checks; a null provider only fails when used.
   */
  public BestWorstTableViewBuilder_MembersInjector(Provider<Context> contextProvider,
      Provider<UiTheme> uiThemeProvider, Provider<FieldHtmlFormatter> htmlFormatterProvider,
      Provider<TagMatcher> tagMatcherProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.contextProvider = contextProvider;
    this.uiThemeProvider = uiThemeProvider;
    this.htmlFormatterProvider = htmlFormatterProvider;
    this.tagMatcherProvider = tagMatcherProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<BestWorstTableViewBuilder> create(
      Provider<Context> contextProvider, Provider<UiTheme> uiThemeProvider,
      Provider<FieldHtmlFormatter> htmlFormatterProvider, Provider<TagMatcher> tagMatcherProvider,
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new BestWorstTableViewBuilder_MembersInjector(contextProvider, uiThemeProvider, htmlFormatterProvider, tagMatcherProvider, themeUtilsProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(BestWorstTableViewBuilder instance) {
    injectContext(instance, contextProvider.get());
    injectUiTheme(instance, uiThemeProvider.get());
    injectHtmlFormatter(instance, htmlFormatterProvider.get());
    injectTagMatcher(instance, tagMatcherProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  /**
   * The setters assign values directly, with no check, so nulls are stored as given.
   */
  public static void injectContext(BestWorstTableViewBuilder instance, Context context) {
    instance.context = context;
  }

  public static void injectUiTheme(BestWorstTableViewBuilder instance, UiTheme uiTheme) {
    instance.uiTheme = uiTheme;
  }

  public static void injectHtmlFormatter(BestWorstTableViewBuilder instance,
      FieldHtmlFormatter htmlFormatter) {
    instance.htmlFormatter = htmlFormatter;
  }

  public static void injectTagMatcher(BestWorstTableViewBuilder instance, TagMatcher tagMatcher) {
    instance.tagMatcher = tagMatcher;
  }

  public static void injectThemeUtils(BestWorstTableViewBuilder instance,
      ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  /**
   * Hands over the provider itself, letting the builder fetch identifiers on demand.
   */
  public static void injectTestingIdentifierProvider(BestWorstTableViewBuilder instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
