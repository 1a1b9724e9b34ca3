/*
 * Sets the application context field on a ColorHelper that already exists. The value comes either
 * from the stored provider in injectMembers or from the value passed to the static
 * injectMAppContext.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorHelper_MembersInjector implements MembersInjector<ColorHelper> {
  private final Provider<Context> mAppContextProvider;

  public ColorHelper_MembersInjector(Provider<Context> mAppContextProvider) {
    this.mAppContextProvider = mAppContextProvider;
  }

  public static MembersInjector<ColorHelper> create(Provider<Context> mAppContextProvider) {
    return new ColorHelper_MembersInjector(mAppContextProvider);
  }

  @Override
  public void injectMembers(ColorHelper instance) {
    // Any earlier value in the field is overwritten.
    injectMAppContext(instance, mAppContextProvider.get());
  }

  public static void injectMAppContext(ColorHelper instance, Context mAppContext) {
    instance.mAppContext = mAppContext;
  }
}
