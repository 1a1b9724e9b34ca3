/*
 * Assigns LinkAccountApiService's injected fields. injectMembers pulls one value from each
 * provider and writes it through the static setters, which the factory also calls directly. The
 * setters take Object and cast it, so passing anything other than a LinkAccountApiService throws
 * ClassCastException. The fields are written directly, so they must stay visible to this package.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkAccountApiService_MembersInjector implements MembersInjector<LinkAccountApiService> {
  private final Provider<HttpGateway> mGatewayProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;
  private final Provider<UserCache> mDiskCacheProvider;

  public LinkAccountApiService_MembersInjector(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<UserCache> mDiskCacheProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDiskCacheProvider = mDiskCacheProvider;
  }

  public static MembersInjector<LinkAccountApiService> create(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<UserCache> mDiskCacheProvider) {
    return new LinkAccountApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider, mDiskCacheProvider);
  }

  @Override
  public void injectMembers(LinkAccountApiService instance) {
    // Same order as the factory: gateway, error handler, then cache. No field depends on another,
    // so the order only fixes when each provider is called.
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMDiskCache(instance, mDiskCacheProvider.get());
  }

  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((LinkAccountApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((LinkAccountApiService) instance).mErrorHandler = mErrorHandler;
  }

  public static void injectMDiskCache(Object instance, UserCache mDiskCache) {
    ((LinkAccountApiService) instance).mDiskCache = mDiskCache;
  }
}
