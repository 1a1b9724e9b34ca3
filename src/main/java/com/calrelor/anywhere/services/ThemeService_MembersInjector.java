/*
 * Assigns ThemeService.mApiService from a provider. injectMembers overwrites any earlier value
 * each time it runs.
 */
package com.calrelor.anywhere.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeService_MembersInjector implements MembersInjector<ThemeService> {
  private final Provider<ThemeApiService> mApiServiceProvider;

  public ThemeService_MembersInjector(Provider<ThemeApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<ThemeService> create(Provider<ThemeApiService> mApiServiceProvider) {
    return new ThemeService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(ThemeService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The service arrives as Object and is cast, so a wrong type fails with ClassCastException at
   * this assignment rather than at compile time.
   */
  public static void injectMApiService(ThemeService instance, Object mApiService) {
    instance.mApiService = (ThemeApiService) mApiService;
  }
}
