/*
 * Builds UpdateCollectorService for Dagger by calling its constructor and then setting mApiService
 * through UpdateCollectorService_MembersInjector. The provider is asked once per get().
 */
package com.calrelor.anywhere.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCollectorService_Factory implements Factory<UpdateCollectorService> {
  private final Provider<UpdateCollectorApiService> mApiServiceProvider;

  public UpdateCollectorService_Factory(Provider<UpdateCollectorApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public UpdateCollectorService get() {
    // mApiService stays null until the next line runs, so updateCollector must not be called on an
    // object from newInstance alone.
    UpdateCollectorService instance = newInstance();
    UpdateCollectorService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static UpdateCollectorService_Factory create(
      Provider<UpdateCollectorApiService> mApiServiceProvider) {
    return new UpdateCollectorService_Factory(mApiServiceProvider);
  }

  public static UpdateCollectorService newInstance() {
    return new UpdateCollectorService();
  }
}
