/*
 * Supplies NreBootstrap instances to Dagger. get() builds one with the no-argument constructor,
 * then sets its Context field through NreBootstrap_MembersInjector, taking a fresh value from the
 * provider on every call. newInstance returns an instance whose Context is still unset.
 */
package com.calrelor.nre.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NreBootstrap_Factory implements Factory<NreBootstrap> {
  private final Provider<Context> mContextProvider;

  public NreBootstrap_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public NreBootstrap get() {
    NreBootstrap instance = newInstance();
    NreBootstrap_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static NreBootstrap_Factory create(Provider<Context> mContextProvider) {
    return new NreBootstrap_Factory(mContextProvider);
  }

  public static NreBootstrap newInstance() {
    return new NreBootstrap();
  }
}
