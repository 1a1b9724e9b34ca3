/*
 * Builds ThemeService for Dagger by calling the no-argument constructor and then setting
 * mApiService through ThemeService_MembersInjector. Each get() asks the provider once.
 */
package com.calrelor.anywhere.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeService_Factory implements Factory<ThemeService> {
  private final Provider<ThemeApiService> mApiServiceProvider;

  public ThemeService_Factory(Provider<ThemeApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ThemeService get() {
    // mApiService is null until the next line runs, so getTheme must not be called on an object
    // from newInstance alone.
    ThemeService instance = newInstance();
    ThemeService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static ThemeService_Factory create(Provider<ThemeApiService> mApiServiceProvider) {
    return new ThemeService_Factory(mApiServiceProvider);
  }

  public static ThemeService newInstance() {
    return new ThemeService();
  }
}
