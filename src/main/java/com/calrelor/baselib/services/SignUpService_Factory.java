/*
 * Returns a new SignUpService from each get call, built with its no-argument constructor and then
 * given the Auth0CredentialApiService from the single provider through
 * SignUpService_MembersInjector. create wraps that provider in a new factory, while newInstance
 * skips setting the field.
 */
package com.calrelor.baselib.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpService_Factory implements Factory<SignUpService> {
  private final Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider;

  public SignUpService_Factory(
      Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider) {
    this.mAuth0CredentialApiServiceProvider = mAuth0CredentialApiServiceProvider;
  }

  @Override
  public SignUpService get() {
    SignUpService instance = newInstance();
    SignUpService_MembersInjector.injectMAuth0CredentialApiService(
        instance, mAuth0CredentialApiServiceProvider.get());
    return instance;
  }

  public static SignUpService_Factory create(
      Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider) {
    return new SignUpService_Factory(mAuth0CredentialApiServiceProvider);
  }

  public static SignUpService newInstance() {
    return new SignUpService();
  }
}
