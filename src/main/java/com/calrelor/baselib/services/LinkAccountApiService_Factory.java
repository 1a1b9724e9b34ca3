/*
 * Builds LinkAccountApiService for Dagger. get creates an instance with the no-arg constructor,
 * then fills its three injected fields from the providers through the members injector's static
 * setters. Every get asks each provider again, so whether the gateway, error handler and cache are
 * shared depends on how those providers are scoped.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkAccountApiService_Factory implements Factory<LinkAccountApiService> {
  private final Provider<HttpGateway> mGatewayProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<UserCache> mDiskCacheProvider;

  public LinkAccountApiService_Factory(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<UserCache> mDiskCacheProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDiskCacheProvider = mDiskCacheProvider;
  }

  @Override
  public LinkAccountApiService get() {
    // Fields are assigned only after construction, so the constructor cannot use them; the
    // instance is returned only once all three are set.
    LinkAccountApiService instance = newInstance();
    LinkAccountApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    LinkAccountApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LinkAccountApiService_MembersInjector.injectMDiskCache(instance, mDiskCacheProvider.get());
    return instance;
  }

  public static LinkAccountApiService_Factory create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<UserCache> mDiskCacheProvider) {
    return new LinkAccountApiService_Factory(mGatewayProvider, mErrorHandlerProvider, mDiskCacheProvider);
  }

  public static LinkAccountApiService newInstance() {
    return new LinkAccountApiService();
  }
}
