/*
 * Sets DownloadFontService.mApiService on an existing instance and takes a fresh value from the
 * provider on every injectMembers call.
 */
package com.calrelor.coreext.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFontService_MembersInjector implements MembersInjector<DownloadFontService> {
  private final Provider<DownloadFontServiceApiService> mApiServiceProvider;

  public DownloadFontService_MembersInjector(Provider<DownloadFontServiceApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<DownloadFontService> create(
      Provider<DownloadFontServiceApiService> mApiServiceProvider) {
    return new DownloadFontService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(DownloadFontService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The value comes in as an Object and is cast, so callers that cannot name the package-private
   * api service type can still call this. A value of any other type throws ClassCastException.
   */
  public static void injectMApiService(DownloadFontService instance, Object mApiService) {
    instance.mApiService = (DownloadFontServiceApiService) mApiService;
  }
}
