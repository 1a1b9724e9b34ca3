/*
 * Creates an Auth0StatusService wired to an Auth0StatusApiService and a PersistentStore. get
 * builds the bare service, then resolves each provider and assigns the result through the static
 * setters of Auth0StatusService_MembersInjector. Resolving the api-service provider may itself
 * build a new api service with its own dependencies.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Auth0StatusService_Factory implements Factory<Auth0StatusService> {
  private final Provider<Auth0StatusApiService> auth0ApiServiceProvider;

  private final Provider<PersistentStore> persistentStoreProvider;

  public Auth0StatusService_Factory(Provider<Auth0StatusApiService> auth0ApiServiceProvider,
      Provider<PersistentStore> persistentStoreProvider) {
    this.auth0ApiServiceProvider = auth0ApiServiceProvider;
    this.persistentStoreProvider = persistentStoreProvider;
  }

  @Override
  public Auth0StatusService get() {
    Auth0StatusService instance = newInstance();
    // The api service is resolved before the store. If building the api service throws, get
    // returns nothing and the store provider is never asked.
    Auth0StatusService_MembersInjector.injectAuth0ApiService(instance, auth0ApiServiceProvider.get());
    Auth0StatusService_MembersInjector.injectPersistentStore(instance, persistentStoreProvider.get());
    return instance;
  }

  public static Auth0StatusService_Factory create(
      Provider<Auth0StatusApiService> auth0ApiServiceProvider,
      Provider<PersistentStore> persistentStoreProvider) {
    return new Auth0StatusService_Factory(auth0ApiServiceProvider, persistentStoreProvider);
  }

  public static Auth0StatusService newInstance() {
    return new Auth0StatusService();
  }
}
