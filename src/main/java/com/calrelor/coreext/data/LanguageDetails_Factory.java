package com.calrelor.coreext.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new LanguageDetails on each get() and sets its Context from the provider before
 * returning it. This way the lazy lookups have a Context when they are first used.
 */
public final class LanguageDetails_Factory implements Factory<LanguageDetails> {
  private final Provider<Context> mContextProvider;

  public LanguageDetails_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LanguageDetails get() {
    LanguageDetails instance = newInstance();
    LanguageDetails_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static LanguageDetails_Factory create(Provider<Context> mContextProvider) {
    return new LanguageDetails_Factory(mContextProvider);
  }

  public static LanguageDetails newInstance() {
    return new LanguageDetails();
  }
}
