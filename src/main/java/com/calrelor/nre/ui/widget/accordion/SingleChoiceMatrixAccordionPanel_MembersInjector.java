/*
 * Sets the theme and edit-text coordinator fields on an existing single-choice matrix accordion
 * panel, resolving both from Providers captured when the injector is constructed. injectMembers
 * resolves the providers on every call. The static helpers assign one field each and need no
 * injector instance.
 */
package com.calrelor.nre.ui.widget.accordion;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.widget.EditTextCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleChoiceMatrixAccordionPanel_MembersInjector implements MembersInjector<SingleChoiceMatrixAccordionPanel> {
  private final Provider<UiTheme> uiThemeProvider;

  private final Provider<EditTextCoordinator> coordinatorProvider;

  public SingleChoiceMatrixAccordionPanel_MembersInjector(Provider<UiTheme> uiThemeProvider,
      Provider<EditTextCoordinator> coordinatorProvider) {
    this.uiThemeProvider = uiThemeProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<SingleChoiceMatrixAccordionPanel> create(
      Provider<UiTheme> uiThemeProvider, Provider<EditTextCoordinator> coordinatorProvider) {
    return new SingleChoiceMatrixAccordionPanel_MembersInjector(uiThemeProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(SingleChoiceMatrixAccordionPanel instance) {
    // The theme is resolved and assigned before the coordinator. Neither provider is touched until
    // injectMembers runs.
    injectUiTheme(instance, uiThemeProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectUiTheme(SingleChoiceMatrixAccordionPanel instance, UiTheme uiTheme) {
    instance.uiTheme = uiTheme;
  }

  public static void injectCoordinator(SingleChoiceMatrixAccordionPanel instance,
      EditTextCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
