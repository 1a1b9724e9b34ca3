/*
 * Fills the mApiService field of an existing ResponseService from its provider; injectMembers and
 * the factory both go through the static setter.
 */
package com.calrelor.anywhere.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseService_MembersInjector implements MembersInjector<ResponseService> {
  private final Provider<ResponseApiService> mApiServiceProvider;

  public ResponseService_MembersInjector(Provider<ResponseApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ResponseService> create(
      Provider<ResponseApiService> mApiServiceProvider) {
    return new ResponseService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ResponseService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The value arrives as Object and is cast, so anything other than a ResponseApiService fails
   * with ClassCastException.
   */
  public static void injectMApiService(ResponseService instance, Object mApiService) {
      instance.mApiService = (ResponseApiService) mApiService;
  }
}
