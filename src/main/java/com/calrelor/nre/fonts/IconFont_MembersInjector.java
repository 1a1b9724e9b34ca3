/*
 * Dagger members injector that fills IconFont's mContext field. The static injectMContext assigns
 * the field directly, so IconFont_Factory reuses it without creating an injector.
 */
package com.calrelor.nre.fonts;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IconFont_MembersInjector implements MembersInjector<IconFont> {
  private final Provider<Context> mContextProvider;

  public IconFont_MembersInjector(Provider<Context> mContextProvider) {

    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<IconFont> create(Provider<Context> mContextProvider) {
    return new IconFont_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(IconFont instance) {
    // A Context is fetched from the provider on each call, not once at construction.
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(IconFont instance, Context mContext) {
    instance.mContext = mContext;
  }
}
