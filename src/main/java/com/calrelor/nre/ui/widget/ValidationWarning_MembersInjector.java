/*
 * Dagger member injector for ValidationWarning that holds providers for the HTML formatter and the
 * theme. injectMembers resolves each provider with get() and assigns the value through a static
 * setter that writes the view's package-visible field. Both must be set before
 * onConstraintValidated runs with an error.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidationWarning_MembersInjector implements MembersInjector<ValidationWarning> {
  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public ValidationWarning_MembersInjector(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider, Provider<UiTheme> mUiThemeProvider) {
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ValidationWarning> create(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider, Provider<UiTheme> mUiThemeProvider) {
    return new ValidationWarning_MembersInjector(mHtmlFormatterProvider, mUiThemeProvider);
  }

  @Override
  public void injectMembers(ValidationWarning instance) {
    // The formatter is set before the theme on each injection.
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  public static void injectMHtmlFormatter(
      ValidationWarning instance, FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }

  public static void injectMUiTheme(ValidationWarning instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
