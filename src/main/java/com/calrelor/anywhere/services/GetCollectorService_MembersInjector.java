/*
 * Sets the single mApiService field of a GetCollectorService from its Provider. injectMembers
 * pulls one value and passes it to the static setter. That setter accepts Object and casts it to
 * GetCollectorApiService, so a wrong type fails only at that cast.
 */
package com.calrelor.anywhere.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCollectorService_MembersInjector
    implements MembersInjector<GetCollectorService> {
  private final Provider<GetCollectorApiService> mApiServiceProvider;

  public GetCollectorService_MembersInjector(
      Provider<GetCollectorApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<GetCollectorService> create(
      Provider<GetCollectorApiService> mApiServiceProvider) {
    return new GetCollectorService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(GetCollectorService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(GetCollectorService instance, Object mApiService) {
    instance.mApiService = (GetCollectorApiService) mApiService;
  }
}
