/*
 * Dagger factory for CollectorService. get creates the bare service and then sets its status,
 * remove-device and create-collector API services through the members injector, drawing one value
 * from each provider per call. create bundles the three providers into a new factory, and
 * newInstance returns an uninjected service.
 */
package com.calrelor.anywhere.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectorService_Factory implements Factory<CollectorService> {
  private final Provider<CollectorApiService> mApiServiceProvider;

  private final Provider<RemoveDeviceFromCollectorApiService> mRemoveApiServiceProvider;

  private final Provider<CreateCollectorApiService> mCreateCollectorApiServiceProvider;

  public CollectorService_Factory(Provider<CollectorApiService> mApiServiceProvider,
      Provider<RemoveDeviceFromCollectorApiService> mRemoveApiServiceProvider,
      Provider<CreateCollectorApiService> mCreateCollectorApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mRemoveApiServiceProvider = mRemoveApiServiceProvider;
    this.mCreateCollectorApiServiceProvider = mCreateCollectorApiServiceProvider;
  }

  @Override
  public CollectorService get() {
    // All three fields must be set before use, because each public method of CollectorService
    // calls one of them.
    CollectorService instance = newInstance();
    CollectorService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    CollectorService_MembersInjector.injectMRemoveApiService(instance, mRemoveApiServiceProvider.get());
    CollectorService_MembersInjector.injectMCreateCollectorApiService(instance, mCreateCollectorApiServiceProvider.get());
    return instance;
  }

  public static CollectorService_Factory create(
      Provider<CollectorApiService> mApiServiceProvider,
      Provider<RemoveDeviceFromCollectorApiService> mRemoveApiServiceProvider,
      Provider<CreateCollectorApiService> mCreateCollectorApiServiceProvider) {
    return new CollectorService_Factory(mApiServiceProvider, mRemoveApiServiceProvider, mCreateCollectorApiServiceProvider);
  }

  /**
   * The returned service has no API services yet, so calling any of its methods before injection
   * throws NullPointerException.
   */
  public static CollectorService newInstance() {
    return new CollectorService();
  }
}
