/*
 * Creates ResponseService for Dagger by calling the no-argument constructor and then injecting
 * mApiService through ResponseService_MembersInjector. Each get draws a ResponseApiService from
 * the provider, so sharing depends on that binding's scope.
 */
package com.calrelor.anywhere.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseService_Factory implements Factory<ResponseService> {
  private final Provider<ResponseApiService> mApiServiceProvider;

  public ResponseService_Factory(Provider<ResponseApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ResponseService get() {
    ResponseService instance = newInstance();
    // newInstance alone leaves mApiService null, and uploadResponses dereferences it.
    ResponseService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static ResponseService_Factory create(Provider<ResponseApiService> mApiServiceProvider) {
    return new ResponseService_Factory(mApiServiceProvider);
  }

  public static ResponseService newInstance() {
    return new ResponseService();
  }
}
