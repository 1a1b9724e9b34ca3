/*
 * Dagger factory that creates a LocaleHelper with its no-argument constructor and then sets its
 * Context field. A new helper, with no recorded original locale, is produced on each get call.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleHelper_Factory implements Factory<LocaleHelper> {
  private final Provider<Context> mContextProvider;

  public LocaleHelper_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LocaleHelper get() {
    LocaleHelper instance = newInstance();
    // The Context is resolved from the provider at creation time and stored directly in the
    // helper.
    LocaleHelper_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static LocaleHelper_Factory create(Provider<Context> mContextProvider) {
    return new LocaleHelper_Factory(mContextProvider);
  }

  public static LocaleHelper newInstance() {
    return new LocaleHelper();
  }
}
