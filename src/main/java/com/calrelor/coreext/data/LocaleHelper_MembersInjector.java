package com.calrelor.coreext.data;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the LanguageDetails and Context fields of a LocaleHelper that has already been
 * constructed. injectMembers reads each provider once and assigns the two fields in turn. The
 * static setters write the package-private fields directly, and LocaleHelper_Factory calls them
 * too.
 */
public final class LocaleHelper_MembersInjector implements MembersInjector<LocaleHelper> {
  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<Context> mContextProvider;

  public LocaleHelper_MembersInjector(
      Provider<LanguageDetails> mLanguageDetailsProvider, Provider<Context> mContextProvider) {
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<LocaleHelper> create(
      Provider<LanguageDetails> mLanguageDetailsProvider, Provider<Context> mContextProvider) {
    return new LocaleHelper_MembersInjector(mLanguageDetailsProvider, mContextProvider);
  }

  @Override
  public void injectMembers(LocaleHelper instance) {
    // The order of these two calls does not matter, since the setters only store references.
    injectMLanguageDetails(instance, mLanguageDetailsProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMLanguageDetails(
      LocaleHelper instance, LanguageDetails mLanguageDetails) {
    // Replaces any earlier value, and the value is not checked for null.
    instance.mLanguageDetails = mLanguageDetails;
  }

  public static void injectMContext(LocaleHelper instance, Context mContext) {
    instance.mContext = mContext;
  }
}
