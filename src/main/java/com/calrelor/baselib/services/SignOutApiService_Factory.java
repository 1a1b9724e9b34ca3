/*
 * Builds a fully wired SignOutApiService each time get is called. It creates the object through
 * its no-argument constructor, then sets the gateway, persistent store and session monitor fields
 * through the static setters of SignOutApiService_MembersInjector, using values from three
 * providers. newInstance and create are static entry points that build the bare object or the
 * factory without calling the constructor directly.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.network.HttpGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutApiService_Factory implements Factory<SignOutApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  public SignOutApiService_Factory(
      Provider<HttpGateway> mGatewayProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<SessionObservable> mSessionMonitorProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mSessionMonitorProvider = mSessionMonitorProvider;
  }

  @Override
  public SignOutApiService get() {
    // Construction and field setting are separate steps, so the object is complete only after the
    // three setter calls below; code that uses newInstance alone gets an object whose injected
    // fields are still null.
    SignOutApiService instance = newInstance();
    SignOutApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    SignOutApiService_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    SignOutApiService_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    return instance;
  }

  public static SignOutApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<SessionObservable> mSessionMonitorProvider) {
    return new SignOutApiService_Factory(
        mGatewayProvider,
        mPersistentStoreProvider,
        mSessionMonitorProvider);
  }

  public static SignOutApiService newInstance() {
    return new SignOutApiService();
  }
}
