/*
 * Builds a new BestWorstTableViewBuilder each time get() is called. It creates the builder with
 * its no-argument constructor and then sets its fields through the static setters of
 * BestWorstTableViewBuilder_MembersInjector. Context, theme, HTML formatter, tag matcher and theme
 * utilities are resolved immediately. The TestingIdentifier provider is stored unresolved, so the
 * builder decides when to obtain an identifier.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TestingIdentifier;
import com.calrelor.nre.util.ThemeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestWorstTableViewBuilder_Factory implements Factory<BestWorstTableViewBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<UiTheme> uiThemeProvider;

  private final Provider<FieldHtmlFormatter> htmlFormatterProvider;

  private final Provider<TagMatcher> tagMatcherProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public BestWorstTableViewBuilder_Factory(Provider<Context> contextProvider,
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

  @Override
  public BestWorstTableViewBuilder get() {
    // Every call starts from a new object; no instance is cached or reused.
    BestWorstTableViewBuilder instance = newInstance();
    BestWorstTableViewBuilder_MembersInjector.injectContext(instance, contextProvider.get());
    BestWorstTableViewBuilder_MembersInjector.injectUiTheme(instance, uiThemeProvider.get());
    BestWorstTableViewBuilder_MembersInjector.injectHtmlFormatter(instance, htmlFormatterProvider.get());
    BestWorstTableViewBuilder_MembersInjector.injectTagMatcher(instance, tagMatcherProvider.get());
    BestWorstTableViewBuilder_MembersInjector.injectThemeUtils(instance, themeUtilsProvider.get());
    // The provider is passed instead of a value, so no TestingIdentifier is created while the
    // builder is assembled.
    BestWorstTableViewBuilder_MembersInjector.injectTestingIdentifierProvider(instance, testingIdentifierProvider);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BestWorstTableViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<UiTheme> uiThemeProvider, Provider<FieldHtmlFormatter> htmlFormatterProvider,
      Provider<TagMatcher> tagMatcherProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new BestWorstTableViewBuilder_Factory(contextProvider, uiThemeProvider, htmlFormatterProvider, tagMatcherProvider, themeUtilsProvider, testingIdentifierProvider);
  }

  /**
   * The returned builder has no fields set and must be injected before use.
   */
  public static BestWorstTableViewBuilder newInstance() {
    return new BestWorstTableViewBuilder();
  }
}
