/*
 * Dagger members injector that fills Typefaces' mContext field. The static injectMContext assigns
 * the field directly, so Typefaces_Factory reuses it without creating an injector.
 */
package com.calrelor.nre.fonts;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Typefaces_MembersInjector implements MembersInjector<Typefaces> {
  private final Provider<Context> mContextProvider;

  public Typefaces_MembersInjector(Provider<Context> mContextProvider) {

    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<Typefaces> create(Provider<Context> mContextProvider) {
    return new Typefaces_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(Typefaces instance) {
    // A Context is fetched from the provider on each call, not once at construction.
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(Typefaces instance, Context mContext) {
    instance.mContext = mContext;
  }
}
