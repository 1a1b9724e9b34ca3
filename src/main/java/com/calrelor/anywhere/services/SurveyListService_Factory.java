/*
 * Supplies SurveyListService objects. get builds a new one with the no-argument constructor and
 * then sets its api service field from the provider, so every call returns a distinct service.
 */
package com.calrelor.anywhere.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyListService_Factory implements Factory<SurveyListService> {
  private final Provider<SurveyListApiService> mApiServiceProvider;

  public SurveyListService_Factory(Provider<SurveyListApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public SurveyListService get() {
    SurveyListService instance = newInstance();
    // The provider is asked once per service built.
    SurveyListService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static SurveyListService_Factory create(
      Provider<SurveyListApiService> mApiServiceProvider) {
    return new SurveyListService_Factory(mApiServiceProvider);
  }

  public static SurveyListService newInstance() {
    return new SurveyListService();
  }
}
