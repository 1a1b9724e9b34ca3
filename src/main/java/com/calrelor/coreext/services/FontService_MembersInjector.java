/*
 * Assigns FontService's mApiService field from a provider after construction. The static setter
 * accepts Object and casts it to FontServiceApiService, so a caller does not need to name that
 * package-private type, and a wrong argument fails only at runtime.
 */
package com.calrelor.coreext.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontService_MembersInjector implements MembersInjector<FontService> {
  private final Provider<FontServiceApiService> mApiServiceProvider;

  public FontService_MembersInjector(Provider<FontServiceApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<FontService> create(
      Provider<FontServiceApiService> mApiServiceProvider) {
    return new FontService_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(FontService instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * The factory calls this same setter, so both injection paths set the field in the same way.
   */
  public static void injectMApiService(FontService instance, Object mApiService) {
    instance.mApiService = (FontServiceApiService) mApiService;
  }
}
