/*
 * Fills the injected Context field of NreBootstrap. injectMembers draws a value from the stored
 * provider on each call and passes it to the static injectMContext, which the factory also calls
 * directly. The direct assignment works only because the field is package-visible.
 */
package com.calrelor.nre.system;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NreBootstrap_MembersInjector implements MembersInjector<NreBootstrap> {
  private final Provider<Context> mContextProvider;

  public NreBootstrap_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<NreBootstrap> create(Provider<Context> mContextProvider) {
    return new NreBootstrap_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(NreBootstrap instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(NreBootstrap instance, Context mContext) {
    instance.mContext = mContext;
  }
}
