/*
 * Creates LinkedAccountService and injects its three service fields, pulling each from its
 * provider on every get. create only wraps the providers in a new factory. newInstance calls the
 * no-arg constructor without injecting anything, so an instance made by newInstance alone has null
 * service fields until the members injector runs.
 */
package com.calrelor.baselib.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedAccountService_Factory implements Factory<LinkedAccountService> {
  private final Provider<GetUserIdsApiService> getIdsServiceProvider;

  private final Provider<GetUsersApiService> getUsersServiceProvider;

  private final Provider<Auth0CredentialApiService> auth0CredentialApiServiceProvider;

  public LinkedAccountService_Factory(
      Provider<GetUserIdsApiService> getIdsServiceProvider,
      Provider<GetUsersApiService> getUsersServiceProvider,
      Provider<Auth0CredentialApiService> auth0CredentialApiServiceProvider) {
    this.getIdsServiceProvider = getIdsServiceProvider;
    this.getUsersServiceProvider = getUsersServiceProvider;
    this.auth0CredentialApiServiceProvider = auth0CredentialApiServiceProvider;
  }

  @Override
  public LinkedAccountService get() {
    // Construct first, then inject: the setters write the fields directly, so those fields must be
    // non-private and in this package.
    LinkedAccountService instance = newInstance();
    LinkedAccountService_MembersInjector.injectGetIdsService(instance, getIdsServiceProvider.get());
    LinkedAccountService_MembersInjector.injectGetUsersService(instance, getUsersServiceProvider.get());
    LinkedAccountService_MembersInjector.injectAuth0CredentialApiService(instance, auth0CredentialApiServiceProvider.get());
    return instance;
  }

  public static LinkedAccountService_Factory create(
      Provider<GetUserIdsApiService> getIdsServiceProvider,
      Provider<GetUsersApiService> getUsersServiceProvider,
      Provider<Auth0CredentialApiService> auth0CredentialApiServiceProvider) {
    return new LinkedAccountService_Factory(getIdsServiceProvider, getUsersServiceProvider, auth0CredentialApiServiceProvider);
  }

  public static LinkedAccountService newInstance() {
    return new LinkedAccountService();
  }
}
