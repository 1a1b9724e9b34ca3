/*
 * Dagger factory for IconFont. Each get call constructs a new instance, then sets its mContext
 * field from the provider, so every IconFont receives whatever Context the provider yields at that
 * moment.
 */
package com.calrelor.nre.fonts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconFont_Factory implements Factory<IconFont> {
  private final Provider<Context> mContextProvider;

  public IconFont_Factory(Provider<Context> mContextProvider) {

    this.mContextProvider = mContextProvider;
  }

  @Override
  public IconFont get() {
    IconFont instance = newInstance();
    // Field injection runs after construction, so the IconFont constructor cannot use mContext.
    IconFont_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static IconFont_Factory create(Provider<Context> mContextProvider) {
    return new IconFont_Factory(mContextProvider);
  }

  public static IconFont newInstance() {
    return new IconFont();
  }
}
