package com.calrelor.coreext.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new LocaleHelper on each get() and fills both injected fields through the static
 * setters of LocaleHelper_MembersInjector. Each get() asks each provider once, so whether
 * instances share one LanguageDetails depends on how that provider is bound.
 */
public final class LocaleHelper_Factory implements Factory<LocaleHelper> {
  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<Context> mContextProvider;

  public LocaleHelper_Factory(
      Provider<LanguageDetails> mLanguageDetailsProvider, Provider<Context> mContextProvider) {
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LocaleHelper get() {
    LocaleHelper instance = newInstance();
    // Both fields must be set before use. getLocalizedLanguageCode needs the LanguageDetails, and
    // getLocaleResources needs the Context.
    LocaleHelper_MembersInjector.injectMLanguageDetails(
        instance, mLanguageDetailsProvider.get());
    LocaleHelper_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static LocaleHelper_Factory create(
      Provider<LanguageDetails> mLanguageDetailsProvider, Provider<Context> mContextProvider) {
    return new LocaleHelper_Factory(mLanguageDetailsProvider, mContextProvider);
  }

  public static LocaleHelper newInstance() {
    return new LocaleHelper();
  }
}
