/*
 * Fills FieldTextView's formatter field from a provider: injectMembers fetches one formatter per
 * call and assigns it through the static setter, which writes the package-private field directly.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.view.FieldHtmlFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldTextView_MembersInjector implements MembersInjector<FieldTextView> {
  private final Provider<FieldHtmlFormatter> mHtmlFormatterProvider;

  public FieldTextView_MembersInjector(Provider<FieldHtmlFormatter> mHtmlFormatterProvider) {
    this.mHtmlFormatterProvider = mHtmlFormatterProvider;
  }

  public static MembersInjector<FieldTextView> create(
      Provider<FieldHtmlFormatter> mHtmlFormatterProvider) {
    return new FieldTextView_MembersInjector(mHtmlFormatterProvider);
  }

  @Override
  public void injectMembers(FieldTextView instance) {
    // A fresh get() per call means each injected view receives whatever the provider returns at
    // that moment.
    injectMHtmlFormatter(instance, mHtmlFormatterProvider.get());
  }

  public static void injectMHtmlFormatter(FieldTextView instance,
      FieldHtmlFormatter mHtmlFormatter) {
    instance.mHtmlFormatter = mHtmlFormatter;
  }
}
