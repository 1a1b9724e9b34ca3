/*
 * Fills the formatter field of FieldHtmlFormatter.Getter from a provider; Getter.get reads that
 * field only after the activity component's inject has run this.
 */
package com.calrelor.nre.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FieldHtmlFormatter_Getter_MembersInjector implements MembersInjector<FieldHtmlFormatter.Getter> {
  private final Provider<FieldHtmlFormatter> formatterProvider;

  public FieldHtmlFormatter_Getter_MembersInjector(Provider<FieldHtmlFormatter> formatterProvider) {  
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<FieldHtmlFormatter.Getter> create(Provider<FieldHtmlFormatter> formatterProvider) {  
      return new FieldHtmlFormatter_Getter_MembersInjector(formatterProvider);
  }

  @Override
  public void injectMembers(FieldHtmlFormatter.Getter instance) {  
    // Asks the provider on every injection; whether that gives a shared or a new formatter depends
    // on the provider.
    injectFormatter(instance, formatterProvider.get());
  }

  public static void injectFormatter(FieldHtmlFormatter.Getter instance, FieldHtmlFormatter formatter) {  
    instance.formatter = formatter;
  }
}
