/*
 * Builds a PersistentStore for the Dagger graph by taking a Context from the held provider each
 * time get is called and passing it to the PersistentStore constructor.
 */
package com.calrelor.baselib.common.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentStore_Factory implements Factory<PersistentStore> {
  private final Provider<Context> contextProvider;

  public PersistentStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersistentStore get() {
    // A new store is created on every call; this factory keeps no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static PersistentStore_Factory create(Provider<Context> contextProvider) {
    return new PersistentStore_Factory(contextProvider);
  }

  public static PersistentStore newInstance(Context context) {
    return new PersistentStore(context);
  }
}
