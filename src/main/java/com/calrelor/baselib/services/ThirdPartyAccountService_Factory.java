/*
 * Creates a new ThirdPartyAccountService on each get call by invoking its no-argument constructor.
 * It then sets the link and unlink API service fields, each from its own provider, through the
 * static setters of ThirdPartyAccountService_MembersInjector. create builds the factory from the
 * two providers, and newInstance returns the object with no fields set.
 */
package com.calrelor.baselib.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyAccountService_Factory implements Factory<ThirdPartyAccountService> {
  private final Provider<LinkAccountApiService> mLinkApiServiceProvider;

  private final Provider<UnlinkAccountApiService> mUnlinkApiServiceProvider;

  public ThirdPartyAccountService_Factory(
      Provider<LinkAccountApiService> mLinkApiServiceProvider,
      Provider<UnlinkAccountApiService> mUnlinkApiServiceProvider) {
    this.mLinkApiServiceProvider = mLinkApiServiceProvider;
    this.mUnlinkApiServiceProvider = mUnlinkApiServiceProvider;
  }

  @Override
  public ThirdPartyAccountService get() {
    ThirdPartyAccountService instance = newInstance();
    // The link service is set before the unlink service, and each provider is asked once per get
    // call.
    ThirdPartyAccountService_MembersInjector.injectMLinkApiService(instance, mLinkApiServiceProvider.get());
    ThirdPartyAccountService_MembersInjector.injectMUnlinkApiService(instance, mUnlinkApiServiceProvider.get());
    return instance;
  }

  public static ThirdPartyAccountService_Factory create(
      Provider<LinkAccountApiService> mLinkApiServiceProvider,
      Provider<UnlinkAccountApiService> mUnlinkApiServiceProvider) {
    return new ThirdPartyAccountService_Factory(
        mLinkApiServiceProvider,
        mUnlinkApiServiceProvider);
  }

  public static ThirdPartyAccountService newInstance() {
    return new ThirdPartyAccountService();
  }
}
