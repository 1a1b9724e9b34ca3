/*
 * Fills in a multiple-choice matrix accordion panel's formatter, theme and edit-text coordinator
 * fields after the panel is built, pulling each value from a Provider supplied at construction.
 * injectMembers calls get() on every provider each time it runs, so whether the panel receives a
 * shared or a fresh object depends on how those providers are bound. The static inject methods
 * assign single fields and can be used without an injector.
 */
package com.calrelor.nre.ui.widget.accordion;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.ui.widget.EditTextCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChoicesMatrixAccordionPanel_MembersInjector implements MembersInjector<MultiChoicesMatrixAccordionPanel> {
  private final Provider<FieldHtmlFormatter> htmlFormatterProvider;

  private final Provider<UiTheme> uiThemeProvider;

  private final Provider<EditTextCoordinator> coordinatorProvider;

  public MultiChoicesMatrixAccordionPanel_MembersInjector(
      Provider<FieldHtmlFormatter> htmlFormatterProvider,
      Provider<UiTheme> uiThemeProvider,
      Provider<EditTextCoordinator> coordinatorProvider) {
    this.htmlFormatterProvider = htmlFormatterProvider;
    this.uiThemeProvider = uiThemeProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<MultiChoicesMatrixAccordionPanel> create(
      Provider<FieldHtmlFormatter> htmlFormatterProvider,
      Provider<UiTheme> uiThemeProvider,
      Provider<EditTextCoordinator> coordinatorProvider) {
    return new MultiChoicesMatrixAccordionPanel_MembersInjector(htmlFormatterProvider, uiThemeProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(MultiChoicesMatrixAccordionPanel instance) {
    // Fields are assigned in a fixed order: formatter, theme, then coordinator. All three are set
    // before injectMembers returns.
    injectHtmlFormatter(instance, htmlFormatterProvider.get());
    injectUiTheme(instance, uiThemeProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectHtmlFormatter(MultiChoicesMatrixAccordionPanel instance,
      FieldHtmlFormatter htmlFormatter) {
    instance.htmlFormatter = htmlFormatter;
  }

  public static void injectUiTheme(MultiChoicesMatrixAccordionPanel instance, UiTheme uiTheme) {
    instance.uiTheme = uiTheme;
  }

  public static void injectCoordinator(MultiChoicesMatrixAccordionPanel instance,
      EditTextCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
