/*
 * Each get() asks the provider again for a DownloadFontServiceApiService. Whether two services
 * share one api service therefore depends on that provider's scope. The static create method and
 * the constructor are equivalent ways to build the factory.
 */
package com.calrelor.coreext.services;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a new DownloadFontService per get() and sets its mApiService from the provider.
 */
public final class DownloadFontService_Factory implements Factory<DownloadFontService> {
  private final Provider<DownloadFontServiceApiService> mApiServiceProvider;

  public DownloadFontService_Factory(Provider<DownloadFontServiceApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public DownloadFontService get() {
    // mApiService stays null until the next line, so calling downloadFont in between would throw
    // NullPointerException.
    DownloadFontService instance = newInstance();
    DownloadFontService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static DownloadFontService_Factory create(Provider<DownloadFontServiceApiService> mApiServiceProvider) {
    return new DownloadFontService_Factory(mApiServiceProvider);
  }

  public static DownloadFontService newInstance() {
    return new DownloadFontService();
  }
}
