/*
 * Dagger factory for Typefaces. Each get call constructs a new instance, then sets its mContext
 * field from the provider, so the field is filled before the instance reaches callers.
 */
package com.calrelor.nre.fonts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Typefaces_Factory implements Factory<Typefaces> {
  private final Provider<Context> mContextProvider;

  public Typefaces_Factory(Provider<Context> mContextProvider) {

    this.mContextProvider = mContextProvider;
  }

  @Override
  public Typefaces get() {
    Typefaces instance = newInstance();
    // Field injection runs after construction, so the Typefaces constructor cannot use mContext.
    Typefaces_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static Typefaces_Factory create(Provider<Context> mContextProvider) {
    return new Typefaces_Factory(mContextProvider);
  }

  public static Typefaces newInstance() {
    return new Typefaces();
  }
}
