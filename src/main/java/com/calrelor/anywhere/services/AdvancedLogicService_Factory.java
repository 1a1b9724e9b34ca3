/*
 * Dagger factory for AdvancedLogicService. get builds the bare service through newInstance, then
 * sets its single API-service field from the provider, taking one provider value per call. create
 * wraps a provider into a new factory.
 */
package com.calrelor.anywhere.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedLogicService_Factory implements Factory<AdvancedLogicService> {
  private final Provider<AdvancedLogicApiService> mApiServiceProvider;

  public AdvancedLogicService_Factory(Provider<AdvancedLogicApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public AdvancedLogicService get() {
    // Until the injection on the next line runs, mApiService is null and getLogic would throw
    // NullPointerException.
    AdvancedLogicService instance = newInstance();
    AdvancedLogicService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static AdvancedLogicService_Factory create(
      Provider<AdvancedLogicApiService> mApiServiceProvider) {
    return new AdvancedLogicService_Factory(mApiServiceProvider);
  }

  public static AdvancedLogicService newInstance() {
    return new AdvancedLogicService();
  }
}
