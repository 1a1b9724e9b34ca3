/*
 * Fills the API service, network helper and persistent store fields of an existing SignOutService.
 * injectMembers pulls one value from each provider in that order and routes it through a static
 * setter. SignOutService_Factory calls the same setters after constructing a new instance, so both
 * paths set the fields the same way.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.utils.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOutService_MembersInjector implements MembersInjector<SignOutService> {
  private final Provider<SignOutApiService> mApiServiceProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public SignOutService_MembersInjector(
      Provider<SignOutApiService> mApiServiceProvider,
      Provider<Network> mNetworkProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  public static MembersInjector<SignOutService> create(
      Provider<SignOutApiService> mApiServiceProvider,
      Provider<Network> mNetworkProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new SignOutService_MembersInjector(
        mApiServiceProvider,
        mNetworkProvider,
        mPersistentStoreProvider);
  }

  @Override
  public void injectMembers(SignOutService instance) {
    // Provider values are fetched fresh on each call, so injecting one instance twice may swap its
    // dependencies for other objects.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMNetwork(instance, mNetworkProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
  }

  public static void injectMApiService(SignOutService instance, Object mApiService) {
    // The parameter is typed Object and cast here, so an object that is not a SignOutApiService
    // causes ClassCastException at injection time.
    instance.mApiService = (SignOutApiService) mApiService;
  }

  public static void injectMNetwork(SignOutService instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }

  public static void injectMPersistentStore(
      SignOutService instance, PersistentStore mPersistentStore) {
    instance.mPersistentStore = mPersistentStore;
  }
}
