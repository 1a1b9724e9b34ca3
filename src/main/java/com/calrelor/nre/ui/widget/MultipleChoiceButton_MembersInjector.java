/*
 * Dagger members injector for MultipleChoiceButton: injectMembers first fills the fields declared
 * by SingleChoiceButton through that class's injector, then sets this subclass's own mUiTheme. Two
 * separate UiTheme providers feed the parent's field and this class's field.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleChoiceButton_MembersInjector implements MembersInjector<MultipleChoiceButton> {
  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  private final Provider<UiTheme> singleChoiceUiThemeProvider;

  private final Provider<UiTheme> uiThemeProvider;

  public MultipleChoiceButton_MembersInjector(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> singleChoiceUiThemeProvider,
      Provider<UiTheme> uiThemeProvider) {
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
    this.singleChoiceUiThemeProvider = singleChoiceUiThemeProvider;
    this.uiThemeProvider = uiThemeProvider;
  }

  public static MembersInjector<MultipleChoiceButton> create(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider,
      Provider<UiTheme> singleChoiceUiThemeProvider,
      Provider<UiTheme> uiThemeProvider) {
    return new MultipleChoiceButton_MembersInjector(
        mHtmlFormatterProvider, singleChoiceUiThemeProvider, uiThemeProvider);
  }

  @Override
  public void injectMembers(final MultipleChoiceButton instance) {
    // Superclass fields are set through SingleChoiceButton_MembersInjector's static methods, so
    // the @Inject fields of both classes are filled in one pass.
    SingleChoiceButton_MembersInjector.injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
    SingleChoiceButton_MembersInjector.injectMUiTheme(instance, singleChoiceUiThemeProvider.get());
    injectMUiTheme(instance, uiThemeProvider.get());
  }

  public static void injectMUiTheme(MultipleChoiceButton instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
