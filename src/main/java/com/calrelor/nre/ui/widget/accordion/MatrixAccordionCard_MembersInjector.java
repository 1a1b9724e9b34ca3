/*
 * Assigns a matrix accordion card's formatter, theme and testing-identifier fields after the card
 * already exists, taking each from a Provider held since construction. injectMembers resolves the
 * formatter and theme with get() at call time, but stores the testing-identifier Provider itself
 * so the card can resolve it later. The static inject methods write one field each and can be
 * called without an injector instance.
 */
package com.calrelor.nre.ui.widget.accordion;

import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatrixAccordionCard_MembersInjector<MatrixField extends Field, MatrixFieldInput extends FieldInput> implements MembersInjector<MatrixAccordionCard<MatrixField, MatrixFieldInput>> {
  private final Provider<FieldHtmlFormatter> htmlFormatterProvider;

  private final Provider<UiTheme> uiThemeProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  public MatrixAccordionCard_MembersInjector(
      Provider<FieldHtmlFormatter> htmlFormatterProvider,
      Provider<UiTheme> uiThemeProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    this.htmlFormatterProvider = htmlFormatterProvider;
    this.uiThemeProvider = uiThemeProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
  }

  /**
   * Forwards to the constructor. Both type parameters are inferred at the call site, so one
   * injector class serves every Field and FieldInput pairing.
   */
  public static <MatrixField extends Field,MatrixFieldInput extends FieldInput> MembersInjector<MatrixAccordionCard<MatrixField, MatrixFieldInput>> create(
      Provider<FieldHtmlFormatter> htmlFormatterProvider,
      Provider<UiTheme> uiThemeProvider,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    return new MatrixAccordionCard_MembersInjector<MatrixField, MatrixFieldInput>(htmlFormatterProvider, uiThemeProvider, testingIdentifierProvider);
  }

  @Override
  public void injectMembers(MatrixAccordionCard<MatrixField, MatrixFieldInput> instance) {
    injectHtmlFormatter(instance, htmlFormatterProvider.get());
    injectUiTheme(instance, uiThemeProvider.get());
    // Unlike the two lines above, this passes the Provider rather than a resolved value, so no
    // TestingIdentifier is obtained during injection.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
  }

  public static <MatrixField extends Field,MatrixFieldInput extends FieldInput> void injectHtmlFormatter(
      MatrixAccordionCard<MatrixField, MatrixFieldInput> instance, FieldHtmlFormatter htmlFormatter) {
    instance.htmlFormatter = htmlFormatter;
  }

  public static <MatrixField extends Field,MatrixFieldInput extends FieldInput> void injectUiTheme(
      MatrixAccordionCard<MatrixField, MatrixFieldInput> instance, UiTheme uiTheme) {
    instance.uiTheme = uiTheme;
  }

  public static <MatrixField extends Field,MatrixFieldInput extends FieldInput> void injectTestingIdentifierProvider(
      MatrixAccordionCard<MatrixField, MatrixFieldInput> instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }
}
