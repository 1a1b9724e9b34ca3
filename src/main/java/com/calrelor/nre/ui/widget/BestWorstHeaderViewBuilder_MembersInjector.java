/*
 * Injects an existing BestWorstHeaderViewBuilder with the same six dependencies that
 * BestWorstHeaderViewBuilder_Factory uses. injectMembers resolves five providers and writes each
 * value through a static setter. The sixth, the TestingIdentifier provider, is handed over
 * unresolved. The factory calls the static setters directly, so any change to a setter also
 * changes what the factory builds.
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

public final class BestWorstHeaderViewBuilder_MembersInjector implements MembersInjector<BestWorstHeaderViewBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<UiTheme> uiThemeProvider;

  private final Provider<FieldHtmlFormatter> htmlFormatterProvider;

  private final Provider<TagMatcher> tagMatcherProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  /**
   * Kept as a provider and passed on as is, never resolved by this class.
   */
  private final Provider<TestingIdentifier> testingIdentifierProvider;

  /**
   * Stores the providers without null checks; a null provider fails only when it is used.
   */
  public BestWorstHeaderViewBuilder_MembersInjector(Provider<Context> contextProvider,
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
  public static MembersInjector<BestWorstHeaderViewBuilder> create(
      Provider<Context> contextProvider, Provider<UiTheme> uiThemeProvider,
      Provider<FieldHtmlFormatter> htmlFormatterProvider, Provider<TagMatcher> tagMatcherProvider,
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new BestWorstHeaderViewBuilder_MembersInjector(contextProvider, uiThemeProvider, htmlFormatterProvider, tagMatcherProvider, themeUtilsProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(BestWorstHeaderViewBuilder instance) {
    injectContext(instance, contextProvider.get());
    injectUiTheme(instance, uiThemeProvider.get());
    injectHtmlFormatter(instance, htmlFormatterProvider.get());
    injectTagMatcher(instance, tagMatcherProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  /**
   * Each setter assigns its argument directly, with no check, so a null value is stored as given.
   */
  public static void injectContext(BestWorstHeaderViewBuilder instance, Context context) {
    instance.context = context;
  }

  public static void injectUiTheme(BestWorstHeaderViewBuilder instance, UiTheme uiTheme) {
    instance.uiTheme = uiTheme;
  }

  public static void injectHtmlFormatter(BestWorstHeaderViewBuilder instance,
      FieldHtmlFormatter htmlFormatter) {
    instance.htmlFormatter = htmlFormatter;
  }

  public static void injectTagMatcher(BestWorstHeaderViewBuilder instance, TagMatcher tagMatcher) {
    instance.tagMatcher = tagMatcher;
  }

  public static void injectThemeUtils(BestWorstHeaderViewBuilder instance,
      ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  /**
   * Stores the provider itself, so the builder can call get() whenever it needs an identifier.
   */
  public static void injectTestingIdentifierProvider(BestWorstHeaderViewBuilder instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
