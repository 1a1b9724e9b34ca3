/*
 * Creates GetCollectorService for Dagger by calling the empty constructor and then setting
 * mApiService through GetCollectorService_MembersInjector, with a fresh value from the Provider on
 * each get().
 */
package com.calrelor.anywhere.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectorService_Factory implements Factory<GetCollectorService> {
  private final Provider<GetCollectorApiService> mApiServiceProvider;

  public GetCollectorService_Factory(Provider<GetCollectorApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public GetCollectorService get() {
    GetCollectorService instance = newInstance();
    GetCollectorService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static GetCollectorService_Factory create(
      Provider<GetCollectorApiService> mApiServiceProvider) {
    return new GetCollectorService_Factory(mApiServiceProvider);
  }

  /**
   * Leaves mApiService null, so calling getCollector on this instance throws a
   * NullPointerException until the field is injected.
   */
  public static GetCollectorService newInstance() {
    return new GetCollectorService();
  }
}
