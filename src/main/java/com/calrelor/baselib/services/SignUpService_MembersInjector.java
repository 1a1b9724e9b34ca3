/*
 * Sets the one injected field of an existing SignUpService, its Auth0CredentialApiService, from a
 * provider. injectMembers asks the provider once per call and passes the value to the static
 * setter. SignUpService_Factory uses the same setter after creating instances, so both routes
 * write the field identically.
 */
package com.calrelor.baselib.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpService_MembersInjector implements MembersInjector<SignUpService> {
  private final Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider;

  public SignUpService_MembersInjector(
      Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider) {
    this.mAuth0CredentialApiServiceProvider = mAuth0CredentialApiServiceProvider;
  }

  public static MembersInjector<SignUpService> create(
      Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider) {
    return new SignUpService_MembersInjector(mAuth0CredentialApiServiceProvider);
  }

  @Override
  public void injectMembers(SignUpService instance) {
    injectMAuth0CredentialApiService(instance, mAuth0CredentialApiServiceProvider.get());
  }

  public static void injectMAuth0CredentialApiService(
      SignUpService instance, Auth0CredentialApiService mAuth0CredentialApiService) {
    instance.mAuth0CredentialApiService = mAuth0CredentialApiService;
  }
}
