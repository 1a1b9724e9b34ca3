/*
 * Sets the three injected fields of an existing CreateCollectorApiService: the HTTP gateway, the
 * error handler and the Android Context. injectMembers writes the fields straight from its
 * Providers. The static inject methods each take the target as Object, cast it and set a single
 * field; the factory uses this static form right after construction.
 */
package com.calrelor.anywhere.services;

import android.content.Context;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCollectorApiService_MembersInjector
    implements MembersInjector<CreateCollectorApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Context> mContextProvider;

  public CreateCollectorApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Context> mContextProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<CreateCollectorApiService> create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Context> mContextProvider) {
    return new CreateCollectorApiService_MembersInjector(
        mGatewayProvider, mErrorHandlerProvider, mContextProvider);
  }

  @Override
  public void injectMembers(CreateCollectorApiService instance) {
    instance.mGateway = mGatewayProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * The Object parameter is cast to CreateCollectorApiService, so passing any other type throws a
   * ClassCastException; the gateway is stored as given, null included.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((CreateCollectorApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((CreateCollectorApiService) instance).mErrorHandler = mErrorHandler;
  }

  public static void injectMContext(Object instance, Context mContext) {
    ((CreateCollectorApiService) instance).mContext = mContext;
  }
}
