/*
 * Returns a new UnlinkAccountApiService on each get call, built with its no-argument constructor.
 * It then gets its HTTP gateway, error handler and user cache from three providers through
 * UnlinkAccountApiService_MembersInjector's static setters. create wraps the three providers in a
 * factory, while newInstance returns an object whose three fields are still null, so fromApi,
 * parseResponse and toCache would fail until the setters run.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlinkAccountApiService_Factory implements Factory<UnlinkAccountApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<UserCache> mDiskCacheProvider;

  public UnlinkAccountApiService_Factory(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<UserCache> mDiskCacheProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDiskCacheProvider = mDiskCacheProvider;
  }

  @Override
  public UnlinkAccountApiService get() {
    UnlinkAccountApiService instance = newInstance();
    // Fields are set in the order gateway, error handler, disk cache, and each provider is asked
    // once per get call.
    UnlinkAccountApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    UnlinkAccountApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UnlinkAccountApiService_MembersInjector.injectMDiskCache(instance, mDiskCacheProvider.get());
    return instance;
  }

  public static UnlinkAccountApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<UserCache> mDiskCacheProvider) {
    return new UnlinkAccountApiService_Factory(
        mGatewayProvider,
        mErrorHandlerProvider,
        mDiskCacheProvider);
  }

  public static UnlinkAccountApiService newInstance() {
    return new UnlinkAccountApiService();
  }
}
