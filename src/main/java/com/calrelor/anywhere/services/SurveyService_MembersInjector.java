/*
 * Fills the one api service field of a SurveyService. injectMembers and the factory both use the
 * static setter, which casts the value to SurveyApiService.
 */
package com.calrelor.anywhere.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyService_MembersInjector implements MembersInjector<SurveyService> {
  private final Provider<SurveyApiService> mApiServiceProvider;

  public SurveyService_MembersInjector(Provider<SurveyApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<SurveyService> create(Provider<SurveyApiService> mApiServiceProvider) {
    return new SurveyService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(SurveyService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * A value of any other type fails with a ClassCastException here.
   */
  public static void injectMApiService(SurveyService instance, Object mApiService) {
    instance.mApiService = (SurveyApiService) mApiService;
  }
}
