/*
 * Builds a new BestWorstHeaderViewBuilder on every get() call. It first creates a bare builder
 * with the no-argument constructor, then fills its fields through the static setters of
 * BestWorstHeaderViewBuilder_MembersInjector. Five dependencies are resolved at once, but the
 * TestingIdentifier provider itself is stored, so the builder resolves that one later, when and as
 * often as it asks for it.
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

public final class BestWorstHeaderViewBuilder_Factory implements Factory<BestWorstHeaderViewBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<UiTheme> uiThemeProvider;

  private final Provider<FieldHtmlFormatter> htmlFormatterProvider;

  private final Provider<TagMatcher> tagMatcherProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public BestWorstHeaderViewBuilder_Factory(Provider<Context> contextProvider,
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
  public BestWorstHeaderViewBuilder get() {
    // No caching happens here; two get() calls yield two separate builders.
    BestWorstHeaderViewBuilder instance = newInstance();
    BestWorstHeaderViewBuilder_MembersInjector.injectContext(instance, contextProvider.get());
    BestWorstHeaderViewBuilder_MembersInjector.injectUiTheme(instance, uiThemeProvider.get());
    BestWorstHeaderViewBuilder_MembersInjector.injectHtmlFormatter(instance, htmlFormatterProvider.get());
    BestWorstHeaderViewBuilder_MembersInjector.injectTagMatcher(instance, tagMatcherProvider.get());
    BestWorstHeaderViewBuilder_MembersInjector.injectThemeUtils(instance, themeUtilsProvider.get());
    // Passes the provider, not a value, so building the header builder creates no
    // TestingIdentifier.
    BestWorstHeaderViewBuilder_MembersInjector.injectTestingIdentifierProvider(instance, testingIdentifierProvider);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BestWorstHeaderViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<UiTheme> uiThemeProvider, Provider<FieldHtmlFormatter> htmlFormatterProvider,
      Provider<TagMatcher> tagMatcherProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new BestWorstHeaderViewBuilder_Factory(contextProvider, uiThemeProvider, htmlFormatterProvider, tagMatcherProvider, themeUtilsProvider, testingIdentifierProvider);
  }

  /**
   * Returns a builder with no fields set; callers must inject it before using it.
   */
  public static BestWorstHeaderViewBuilder newInstance() {
    return new BestWorstHeaderViewBuilder();
  }
}
