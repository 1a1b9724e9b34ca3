/*
 * Sets AdvancedLogicService's one injected field, either from the stored provider in injectMembers
 * or from a value passed to the static setter.
 */
package com.calrelor.anywhere.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedLogicService_MembersInjector
    implements MembersInjector<AdvancedLogicService> {
  private final Provider<AdvancedLogicApiService> mApiServiceProvider;

  public AdvancedLogicService_MembersInjector(
      Provider<AdvancedLogicApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<AdvancedLogicService> create(
      Provider<AdvancedLogicApiService> mApiServiceProvider) {
    return new AdvancedLogicService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(AdvancedLogicService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The value arrives as Object and is cast to AdvancedLogicApiService, so a wrong type fails here
   * with ClassCastException.
   */
  public static void injectMApiService(AdvancedLogicService instance, Object mApiService) {
    instance.mApiService = (AdvancedLogicApiService) mApiService;
  }
}
