/*
 * Supplies HelpTopicService for Dagger. get constructs a new instance, then injects its api
 * service from the provider via HelpTopicService_MembersInjector.
 */
package com.calrelor.anywhere.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpTopicService_Factory implements Factory<HelpTopicService> {
  private final Provider<HelpTopicApiService> mApiServiceProvider;

  public HelpTopicService_Factory(Provider<HelpTopicApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public HelpTopicService get() {
    HelpTopicService instance = newInstance();
    // Without this step mApiService stays null, and getHelpTopics would throw
    // NullPointerException.
    HelpTopicService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static HelpTopicService_Factory create(Provider<HelpTopicApiService> mApiServiceProvider) {
    return new HelpTopicService_Factory(mApiServiceProvider);
  }

  public static HelpTopicService newInstance() {
    return new HelpTopicService();
  }
}
