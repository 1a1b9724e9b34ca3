/*
 * Fills a SingleChoiceButton's injected formatter and theme fields from two Dagger providers.
 * injectMembers asks each provider for a value at call time and assigns it through the static
 * helpers, formatter first and then theme; the helpers can also be called on their own to set a
 * single field.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleChoiceButton_MembersInjector implements MembersInjector<SingleChoiceButton> {
  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public SingleChoiceButton_MembersInjector(Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  /**
   * Static factory that wraps the two given providers in a new injector.
   */
  public static MembersInjector<SingleChoiceButton> create(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider, Provider<UiTheme> mUiThemeProvider) {
    return new SingleChoiceButton_MembersInjector(mHtmlFormatterProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(SingleChoiceButton instance) {
    // A value is requested from each provider on every call, so each injected button gets whatever
    // the provider hands out at that moment.
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  public static void injectMHtmlFormatter(SingleChoiceButton instance,
      FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMUiTheme(SingleChoiceButton instance,
      UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
