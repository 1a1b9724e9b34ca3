/*
 * Sets the mContext field of an existing ThemeUtils from a Context provider. The static
 * injectMContext writes the package-private field directly and is what ThemeUtils_Factory calls
 * after construction; injectMembers asks the provider for a value on each call.
 */
package com.calrelor.nre.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeUtils_MembersInjector implements MembersInjector<ThemeUtils> {
  private final Provider<Context> mContextProvider;

  public ThemeUtils_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ThemeUtils> create(Provider<Context> mContextProvider) {
    return new ThemeUtils_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(ThemeUtils instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(
      ThemeUtils instance, Context mContext) {
    instance.mContext = mContext;
  }
}
