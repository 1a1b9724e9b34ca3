/*
 * Creates a ColorHelper on each get() call. The empty constructor runs first, then
 * ColorHelper_MembersInjector stores the application context from the provider into its field.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorHelper_Factory implements Factory<ColorHelper> {
  private final Provider<Context> mAppContextProvider;

  public ColorHelper_Factory(Provider<Context> mAppContextProvider) {
    this.mAppContextProvider = mAppContextProvider;
  }

  @Override
  public ColorHelper get() {
    // The context is set only after construction, so the constructor itself cannot use it.
    ColorHelper instance = newInstance();
    ColorHelper_MembersInjector.injectMAppContext(instance, mAppContextProvider.get());
    return instance;
  }

  public static ColorHelper_Factory create(Provider<Context> mAppContextProvider) {
    return new ColorHelper_Factory(mAppContextProvider);
  }

  public static ColorHelper newInstance() {
    return new ColorHelper();
  }
}
