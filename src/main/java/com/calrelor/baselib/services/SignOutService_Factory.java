/*
 * Produces a ready SignOutService on every get call. It constructs the service with the
 * no-argument constructor, then sets the API service, network helper and persistent store fields
 * through SignOutService_MembersInjector's static setters, with one provider feeding each field.
 * create wraps the three providers in a new factory, and newInstance returns an unwired object
 * whose fields stay null until those setters run.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.utils.Network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutService_Factory implements Factory<SignOutService> {
  private final Provider<SignOutApiService> mApiServiceProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public SignOutService_Factory(
      Provider<SignOutApiService> mApiServiceProvider,
      Provider<Network> mNetworkProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  @Override
  public SignOutService get() {
    SignOutService instance = newInstance();
    // The API service value passes through a setter whose parameter is Object, so the cast to
    // SignOutApiService happens inside that setter.
    SignOutService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    SignOutService_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    SignOutService_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    return instance;
  }

  public static SignOutService_Factory create(
      Provider<SignOutApiService> mApiServiceProvider,
      Provider<Network> mNetworkProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new SignOutService_Factory(
        mApiServiceProvider,
        mNetworkProvider,
        mPersistentStoreProvider);
  }

  public static SignOutService newInstance() {
    return new SignOutService();
  }
}
