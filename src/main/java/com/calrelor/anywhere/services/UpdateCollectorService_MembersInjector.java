/*
 * Assigns UpdateCollectorService.mApiService from a provider. injectMembers fetches a fresh value
 * each time and overwrites whatever the field held.
 */
package com.calrelor.anywhere.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCollectorService_MembersInjector implements MembersInjector<UpdateCollectorService> {
  private final Provider<UpdateCollectorApiService> mApiServiceProvider;

  public UpdateCollectorService_MembersInjector(
      Provider<UpdateCollectorApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<UpdateCollectorService> create(
      Provider<UpdateCollectorApiService> mApiServiceProvider) {
    return new UpdateCollectorService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(UpdateCollectorService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The service arrives as Object and is cast, so a wrong type fails with ClassCastException here
   * rather than at compile time.
   */
  public static void injectMApiService(UpdateCollectorService instance, Object mApiService) {
    instance.mApiService = (UpdateCollectorApiService) mApiService;
  }
}
