/*
 * Builds SurveyListApiService instances for the injection graph. get creates a fresh instance with
 * the no-argument constructor, then fills its four fields through the matching
 * SurveyListApiService_MembersInjector setters. Every get call asks each provider again and
 * returns a new object. Whether the gateway, cache, error handler or date utilities are shared
 * therefore depends only on those providers.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.cache.DiskCache;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.DateUtils;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyListApiService_Factory implements Factory<SurveyListApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<DiskCache.SurveyList> mDiskCacheProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<DateUtils> mDateUtilsProvider;

  public SurveyListApiService_Factory(
      Provider<HttpGateway> mGatewayProvider,
      Provider<DiskCache.SurveyList> mDiskCacheProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<DateUtils> mDateUtilsProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mDiskCacheProvider = mDiskCacheProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDateUtilsProvider = mDateUtilsProvider;
  }

  @Override
  public SurveyListApiService get() {
    // Construction and field filling are separate steps, so the constructor itself never sees the
    // dependencies.
    SurveyListApiService instance = newInstance();
    SurveyListApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    SurveyListApiService_MembersInjector.injectMDiskCache(instance, mDiskCacheProvider.get());
    SurveyListApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SurveyListApiService_MembersInjector.injectMDateUtils(instance, mDateUtilsProvider.get());
    return instance;
  }

  /**
   * Same as the constructor: the providers are stored and not called.
   */
  public static SurveyListApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<DiskCache.SurveyList> mDiskCacheProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<DateUtils> mDateUtilsProvider) {
    return new SurveyListApiService_Factory(mGatewayProvider, mDiskCacheProvider, mErrorHandlerProvider, mDateUtilsProvider);
  }

  public static SurveyListApiService newInstance() {
    return new SurveyListApiService();
  }
}
