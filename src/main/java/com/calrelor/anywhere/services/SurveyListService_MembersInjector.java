/*
 * Sets the single api service field of a SurveyListService from its provider; injectMembers and
 * SurveyListService_Factory both go through the static setter.
 */
package com.calrelor.anywhere.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyListService_MembersInjector implements MembersInjector<SurveyListService> {
  private final Provider<SurveyListApiService> mApiServiceProvider;

  public SurveyListService_MembersInjector(
      Provider<SurveyListApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<SurveyListService> create(
      Provider<SurveyListApiService> mApiServiceProvider) {
    return new SurveyListService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(SurveyListService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Here the instance is typed and the value is cast instead, so a provider value of another type
   * fails with a ClassCastException at this assignment.
   */
  public static void injectMApiService(SurveyListService instance, Object mApiService) {
    instance.mApiService = (SurveyListApiService) mApiService;
  }
}
