/*
 * Supplies SurveyService objects: each get call constructs a new service and assigns its api
 * service field from the provider through SurveyService_MembersInjector.
 */
package com.calrelor.anywhere.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyService_Factory implements Factory<SurveyService> {
  private final Provider<SurveyApiService> mApiServiceProvider;

  public SurveyService_Factory(Provider<SurveyApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public SurveyService get() {
    SurveyService instance = newInstance();
    SurveyService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the provider is not called until get runs.
   */
  public static SurveyService_Factory create(Provider<SurveyApiService> mApiServiceProvider) {
    return new SurveyService_Factory(mApiServiceProvider);
  }

  public static SurveyService newInstance() {
    return new SurveyService();
  }
}
