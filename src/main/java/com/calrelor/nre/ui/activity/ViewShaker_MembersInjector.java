/*
 * Assigns the Context field of an existing ViewShaker from a provider; both injectMembers and
 * ViewShaker_Factory.get() go through the static setter.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewShaker_MembersInjector implements MembersInjector<ViewShaker> {
  private final Provider<Context> mContextProvider;

  public ViewShaker_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ViewShaker> create(Provider<Context> mContextProvider) {
    return new ViewShaker_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(ViewShaker instance) {
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Casts instance to ViewShaker, so any other object throws ClassCastException; mView is left for
   * init() to set.
   */
  public static void injectMContext(Object instance, Context mContext) {
    ((ViewShaker) instance).mContext = mContext;
  }
}
