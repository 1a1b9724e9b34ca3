package com.calrelor.coreext.data;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Context field of a LanguageDetails that already exists, calling the provider once per
 * injection. The static setter is also used by LanguageDetails_Factory.
 */
public final class LanguageDetails_MembersInjector implements MembersInjector<LanguageDetails> {
  private final Provider<Context> mContextProvider;

  public LanguageDetails_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<LanguageDetails> create(Provider<Context> mContextProvider) {
    return new LanguageDetails_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(LanguageDetails instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(LanguageDetails instance, Context mContext) {
    // This is a direct field write. It works because mContext is package-private and this class is
    // in the same package.
    instance.mContext = mContext;
  }
}
