/*
 * Fills LinkedAccountService's three injected fields from providers. injectMembers takes one value
 * from each provider per call. The static setters each write a single field and are shared with
 * the factory. These setters are typed to LinkedAccountService rather than Object, so no cast
 * happens and a wrong argument type is rejected at compile time.
 */
package com.calrelor.baselib.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedAccountService_MembersInjector implements MembersInjector<LinkedAccountService> {
  private final Provider<GetUserIdsApiService> getIdsServiceProvider;

  private final Provider<GetUsersApiService> getUsersServiceProvider;

  private final Provider<Auth0CredentialApiService> auth0CredentialApiServiceProvider;

  public LinkedAccountService_MembersInjector(
      Provider<GetUserIdsApiService> getIdsServiceProvider,
      Provider<GetUsersApiService> getUsersServiceProvider,
      Provider<Auth0CredentialApiService> auth0CredentialApiServiceProvider) {
    this.getIdsServiceProvider = getIdsServiceProvider;
    this.getUsersServiceProvider = getUsersServiceProvider;
    this.auth0CredentialApiServiceProvider = auth0CredentialApiServiceProvider;
  }

  public static MembersInjector<LinkedAccountService> create(
      Provider<GetUserIdsApiService> getIdsServiceProvider,
      Provider<GetUsersApiService> getUsersServiceProvider,
      Provider<Auth0CredentialApiService> auth0CredentialApiServiceProvider) {
    return new LinkedAccountService_MembersInjector(getIdsServiceProvider, getUsersServiceProvider, auth0CredentialApiServiceProvider);
  }

  @Override
  public void injectMembers(LinkedAccountService instance) {
    // Each call invokes the providers again, so injecting the same instance twice may replace its
    // services with new objects unless their bindings are scoped.
    injectGetIdsService(instance, getIdsServiceProvider.get());
    injectGetUsersService(instance, getUsersServiceProvider.get());
    injectAuth0CredentialApiService(instance, auth0CredentialApiServiceProvider.get());
  }

  public static void injectGetIdsService(LinkedAccountService instance,
      GetUserIdsApiService getIdsService) {
    // Direct field write; it needs the field to be visible within this package.
    instance.getIdsService = getIdsService;
  }

  public static void injectGetUsersService(LinkedAccountService instance,
      GetUsersApiService getUsersService) {
    instance.getUsersService = getUsersService;
  }

  public static void injectAuth0CredentialApiService(LinkedAccountService instance,
      Auth0CredentialApiService auth0CredentialApiService) {
    instance.auth0CredentialApiService = auth0CredentialApiService;
  }
}
