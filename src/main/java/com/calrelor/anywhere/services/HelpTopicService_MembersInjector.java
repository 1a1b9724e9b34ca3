/*
 * Fills the mApiService field of a HelpTopicService, either through injectMembers with the stored
 * provider or through the static setter that the factory calls.
 */
package com.calrelor.anywhere.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpTopicService_MembersInjector implements MembersInjector<HelpTopicService> {
  private final Provider<HelpTopicApiService> mApiServiceProvider;

  public HelpTopicService_MembersInjector(Provider<HelpTopicApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<HelpTopicService> create(
      Provider<HelpTopicApiService> mApiServiceProvider) {
    return new HelpTopicService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(HelpTopicService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The value arrives as Object and is cast, so a wrong type fails with ClassCastException at
   * injection time rather than at use.
   */
  public static void injectMApiService(HelpTopicService instance, Object mApiService) {
    instance.mApiService = (HelpTopicApiService) mApiService;
  }
}
