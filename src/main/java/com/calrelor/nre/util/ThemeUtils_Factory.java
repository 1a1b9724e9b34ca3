/*
 * Builds ThemeUtils for Dagger: get makes a new instance and then sets its mContext from the
 * provider through the members injector, so each call returns a fresh, ready object. Unlike the
 * no-argument factories, create builds a new factory every time.
 */
package com.calrelor.nre.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeUtils_Factory implements Factory<ThemeUtils> {
  private final Provider<Context> mContextProvider;

  public ThemeUtils_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ThemeUtils get() {
    ThemeUtils instance = newInstance();
    ThemeUtils_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static ThemeUtils_Factory create(Provider<Context> mContextProvider) {
    return new ThemeUtils_Factory(mContextProvider);
  }

  public static ThemeUtils newInstance() {
    return new ThemeUtils();
  }
}
