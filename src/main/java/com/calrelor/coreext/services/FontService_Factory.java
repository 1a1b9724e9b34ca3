/*
 * Produces FontService objects by calling the no-argument constructor and then setting mApiService
 * from the provider. Each get fetches a fresh value from the provider, so whether the API service
 * is shared depends on that provider's scope.
 */
package com.calrelor.coreext.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontService_Factory implements Factory<FontService> {
  private final Provider<FontServiceApiService> mApiServiceProvider;

  public FontService_Factory(Provider<FontServiceApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public FontService get() {
    FontService instance = newInstance();
    FontService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static FontService_Factory create(Provider<FontServiceApiService> mApiServiceProvider) {
    return new FontService_Factory(mApiServiceProvider);
  }

  /**
   * The service returned here still has mApiService unset.
   */
  public static FontService newInstance() {
    return new FontService();
  }
}
