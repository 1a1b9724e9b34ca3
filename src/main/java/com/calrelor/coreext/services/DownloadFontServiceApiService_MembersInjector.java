/*
 * Sets the four @Inject fields of a DownloadFontServiceApiService that already exists.
 * injectMembers takes one value from each provider per call and hands it to the matching public
 * static setter. The factory calls those setters itself, with values it has already fetched.
 */
package com.calrelor.coreext.services;

import android.content.Context;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFontServiceApiService_MembersInjector
    implements MembersInjector<DownloadFontServiceApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FontHelper> mFontHelperProvider;

  public DownloadFontServiceApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Context> mContextProvider,
      Provider<FontHelper> mFontHelperProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mContextProvider = mContextProvider;
    this.mFontHelperProvider = mFontHelperProvider;
  }

  public static MembersInjector<DownloadFontServiceApiService> create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Context> mContextProvider,
      Provider<FontHelper> mFontHelperProvider) {
    return new DownloadFontServiceApiService_MembersInjector(
        mGatewayProvider, mErrorHandlerProvider, mContextProvider, mFontHelperProvider);
  }

  /**
   * Each setter only assigns its own field and reads no other, so the order of these four calls
   * carries no dependency.
   */
  @Override
  public void injectMembers(DownloadFontServiceApiService instance) {
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMFontHelper(instance, mFontHelperProvider.get());
  }

  /**
   * The instance parameter is an Object that gets cast, so callers that cannot name the
   * package-private service type can still pass one in. A value of any other type throws
   * ClassCastException here, and the same holds for the three setters below.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((DownloadFontServiceApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((DownloadFontServiceApiService) instance).mErrorHandler = mErrorHandler;
  }

  public static void injectMContext(Object instance, Context mContext) {
    ((DownloadFontServiceApiService) instance).mContext = mContext;
  }

  public static void injectMFontHelper(Object instance, FontHelper mFontHelper) {
    ((DownloadFontServiceApiService) instance).mFontHelper = mFontHelper;
  }
}
