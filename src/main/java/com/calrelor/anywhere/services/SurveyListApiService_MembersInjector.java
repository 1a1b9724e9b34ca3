/*
 * Writes the four injectable fields of a SurveyListApiService: the network gateway, the survey
 * list disk cache, the error handler and the date utilities. injectMembers pulls one value from
 * each provider and passes it to the static setter for that field. SurveyListApiService_Factory
 * also calls these setters directly after it constructs an instance. The setters take Object and
 * cast it, so any other type fails with a ClassCastException.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.cache.DiskCache;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.DateUtils;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyListApiService_MembersInjector implements MembersInjector<SurveyListApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<DiskCache.SurveyList> mDiskCacheProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<DateUtils> mDateUtilsProvider;

  /**
   * Only stores the providers; values are requested later, in injectMembers.
   */
  public SurveyListApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider,
      Provider<DiskCache.SurveyList> mDiskCacheProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<DateUtils> mDateUtilsProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mDiskCacheProvider = mDiskCacheProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mDateUtilsProvider = mDateUtilsProvider;
  }

  public static MembersInjector<SurveyListApiService> create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<DiskCache.SurveyList> mDiskCacheProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<DateUtils> mDateUtilsProvider) {
    return new SurveyListApiService_MembersInjector(mGatewayProvider, mDiskCacheProvider, mErrorHandlerProvider, mDateUtilsProvider);
  }

  @Override
  public void injectMembers(SurveyListApiService instance) {
    // Same order as the factory's get: gateway first, date utilities last.
    injectMGateway(instance, mGatewayProvider.get());
    injectMDiskCache(instance, mDiskCacheProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMDateUtils(instance, mDateUtilsProvider.get());
  }

  /**
   * A direct field write, which works because the target field is visible within this package.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((SurveyListApiService) instance).mGateway = mGateway;
  }

  public static void injectMDiskCache(Object instance, DiskCache.SurveyList mDiskCache) {
    ((SurveyListApiService) instance).mDiskCache = mDiskCache;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((SurveyListApiService) instance).mErrorHandler = mErrorHandler;
  }

  public static void injectMDateUtils(Object instance, DateUtils mDateUtils) {
    ((SurveyListApiService) instance).mDateUtils = mDateUtils;
  }
}
