/*
 * Builds UpdateDeviceService for Dagger by calling its constructor and then setting mApiService
 * through UpdateDeviceService_MembersInjector. The provider is asked once per get().
 */
package com.calrelor.anywhere.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeviceService_Factory implements Factory<UpdateDeviceService> {
  private final Provider<UpdateDeviceApiService> mApiServiceProvider;

  public UpdateDeviceService_Factory(Provider<UpdateDeviceApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public UpdateDeviceService get() {
    // mApiService is null until the next line runs, so updateDevice must not be called on an
    // object from newInstance alone.
    UpdateDeviceService instance = newInstance();
    UpdateDeviceService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static UpdateDeviceService_Factory create(
      Provider<UpdateDeviceApiService> mApiServiceProvider) {
    return new UpdateDeviceService_Factory(mApiServiceProvider);
  }

  public static UpdateDeviceService newInstance() {
    return new UpdateDeviceService();
  }
}
