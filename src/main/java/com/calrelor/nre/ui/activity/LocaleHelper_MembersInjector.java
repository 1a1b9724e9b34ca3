/*
 * Dagger members injector that sets the mContext field on an existing LocaleHelper. The static
 * injectMContext is shared with the factory, which calls it right after construction.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleHelper_MembersInjector implements MembersInjector<LocaleHelper> {
  private final Provider<Context> mContextProvider;

  public LocaleHelper_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<LocaleHelper> create(Provider<Context> mContextProvider) {
    return new LocaleHelper_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(LocaleHelper instance) {
    // A Context is taken from the provider on each injection, so a reinjected helper gets whatever
    // the provider currently returns.
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(LocaleHelper instance, Context mContext) {
    instance.mContext = mContext;
  }
}
