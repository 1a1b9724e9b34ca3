/*
 * Assigns UpdateDeviceService.mApiService from a provider. injectMembers fetches a value on every
 * call and replaces whatever the field held.
 */
package com.calrelor.anywhere.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDeviceService_MembersInjector implements MembersInjector<UpdateDeviceService> {
  private final Provider<UpdateDeviceApiService> mApiServiceProvider;

  public UpdateDeviceService_MembersInjector(
      Provider<UpdateDeviceApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<UpdateDeviceService> create(
      Provider<UpdateDeviceApiService> mApiServiceProvider) {
    return new UpdateDeviceService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(UpdateDeviceService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The service arrives as Object and is cast, so a wrong type fails with ClassCastException at
   * this assignment.
   */
  public static void injectMApiService(UpdateDeviceService instance, Object mApiService) {
    instance.mApiService = (UpdateDeviceApiService) mApiService;
  }
}
