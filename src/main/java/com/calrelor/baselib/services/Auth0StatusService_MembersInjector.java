/*
 * Injects an Auth0StatusApiService and a PersistentStore into an existing Auth0StatusService. Each
 * injectMembers call resolves both providers again and writes the values through the static
 * setters. The matching factory calls the same setters, so building through the factory and
 * injecting later set the fields the same way.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Auth0StatusService_MembersInjector implements MembersInjector<Auth0StatusService> {
  private final Provider<Auth0StatusApiService> auth0ApiServiceProvider;

  private final Provider<PersistentStore> persistentStoreProvider;

  public Auth0StatusService_MembersInjector(
      Provider<Auth0StatusApiService> auth0ApiServiceProvider,
      Provider<PersistentStore> persistentStoreProvider) {
    this.auth0ApiServiceProvider = auth0ApiServiceProvider;
    this.persistentStoreProvider = persistentStoreProvider;
  }

  public static MembersInjector<Auth0StatusService> create(
      Provider<Auth0StatusApiService> auth0ApiServiceProvider,
      Provider<PersistentStore> persistentStoreProvider) {
    return new Auth0StatusService_MembersInjector(auth0ApiServiceProvider, persistentStoreProvider);
  }

  @Override
  public void injectMembers(Auth0StatusService instance) {
    // Both values are taken at injection time. Later changes in what the providers return do not
    // reach this instance unless injectMembers runs again.
    injectAuth0ApiService(instance, auth0ApiServiceProvider.get());
    injectPersistentStore(instance, persistentStoreProvider.get());
  }

  public static void injectAuth0ApiService(Auth0StatusService instance,
      Auth0StatusApiService auth0ApiService) {
    instance.auth0ApiService = auth0ApiService;
  }

  public static void injectPersistentStore(Auth0StatusService instance,
      PersistentStore persistentStore) {
    instance.persistentStore = persistentStore;
  }
}
