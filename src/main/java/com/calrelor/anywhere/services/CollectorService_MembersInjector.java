/*
 * Fills the three service fields of a CollectorService after it has been built: the collector api
 * service, the remove-device service and the create-collector service. The injector holds one
 * Provider per field. injectMembers asks each Provider for a value in turn and hands it to the
 * matching static setter, which writes the field directly. The setters take Object and cast it, so
 * a value of the wrong type fails with a ClassCastException at the assignment rather than at
 * compile time.
 */
package com.calrelor.anywhere.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectorService_MembersInjector implements MembersInjector<CollectorService> {
  /**
   * Providers are read only inside injectMembers, so each injection calls get() again and receives
   * whatever instance the Provider returns at that moment.
   */
  private final Provider<CollectorApiService> mApiServiceProvider;

  private final Provider<RemoveDeviceFromCollectorApiService> mRemoveApiServiceProvider;

  private final Provider<CreateCollectorApiService> mCreateCollectorApiServiceProvider;

  public CollectorService_MembersInjector(
      Provider<CollectorApiService> mApiServiceProvider,
      Provider<RemoveDeviceFromCollectorApiService> mRemoveApiServiceProvider,
      Provider<CreateCollectorApiService> mCreateCollectorApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mRemoveApiServiceProvider = mRemoveApiServiceProvider;
    this.mCreateCollectorApiServiceProvider = mCreateCollectorApiServiceProvider;
  }

  public static MembersInjector<CollectorService> create(
      Provider<CollectorApiService> mApiServiceProvider,
      Provider<RemoveDeviceFromCollectorApiService> mRemoveApiServiceProvider,
      Provider<CreateCollectorApiService> mCreateCollectorApiServiceProvider) {
    return new CollectorService_MembersInjector(
        mApiServiceProvider,
        mRemoveApiServiceProvider,
        mCreateCollectorApiServiceProvider);
  }

  @Override
  public void injectMembers(CollectorService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMRemoveApiService(instance, mRemoveApiServiceProvider.get());
    injectMCreateCollectorApiService(instance, mCreateCollectorApiServiceProvider.get());
  }

  /**
   * injectMembers calls this, and it can also be used alone to set one field; the argument must be
   * a CollectorApiService or the cast throws.
   */
  public static void injectMApiService(CollectorService instance, Object mApiService) {
    instance.mApiService = (CollectorApiService) mApiService;
  }

  public static void injectMRemoveApiService(
      CollectorService instance, Object mRemoveApiService) {
    instance.mRemoveApiService = (RemoveDeviceFromCollectorApiService) mRemoveApiService;
  }

  public static void injectMCreateCollectorApiService(
      CollectorService instance, Object mCreateCollectorApiService) {
    instance.mCreateCollectorApiService = (CreateCollectorApiService) mCreateCollectorApiService;
  }
}
