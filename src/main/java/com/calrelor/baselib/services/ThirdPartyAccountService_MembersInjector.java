/*
 * Sets the link and unlink API service fields on an already-built ThirdPartyAccountService.
 * injectMembers takes one value from each provider, link first, and passes it to a static setter.
 * The factory for this class calls those same setters right after construction.
 */
package com.calrelor.baselib.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyAccountService_MembersInjector implements MembersInjector<ThirdPartyAccountService> {
  private final Provider<LinkAccountApiService> mLinkApiServiceProvider;

  private final Provider<UnlinkAccountApiService> mUnlinkApiServiceProvider;

  public ThirdPartyAccountService_MembersInjector(
      Provider<LinkAccountApiService> mLinkApiServiceProvider,
      Provider<UnlinkAccountApiService> mUnlinkApiServiceProvider) {
    this.mLinkApiServiceProvider = mLinkApiServiceProvider;
    this.mUnlinkApiServiceProvider = mUnlinkApiServiceProvider;
  }

  public static MembersInjector<ThirdPartyAccountService> create(
      Provider<LinkAccountApiService> mLinkApiServiceProvider,
      Provider<UnlinkAccountApiService> mUnlinkApiServiceProvider) {
    return new ThirdPartyAccountService_MembersInjector(
        mLinkApiServiceProvider,
        mUnlinkApiServiceProvider);
  }

  @Override
  public void injectMembers(ThirdPartyAccountService instance) {
    injectMLinkApiService(instance, mLinkApiServiceProvider.get());
    injectMUnlinkApiService(instance, mUnlinkApiServiceProvider.get());
  }

  /**
   * Both setters take Object and cast it to the field type, so a wrong object fails here with
   * ClassCastException rather than at compile time.
   */
  public static void injectMLinkApiService(ThirdPartyAccountService instance, Object mLinkApiService) {
    instance.mLinkApiService = (LinkAccountApiService) mLinkApiService;
  }

  public static void injectMUnlinkApiService(ThirdPartyAccountService instance, Object mUnlinkApiService) {
    instance.mUnlinkApiService = (UnlinkAccountApiService) mUnlinkApiService;
  }
}
