/*
 * Sets the gateway and error-handler fields of an existing UpdateCollectorApiService.
 * injectMembers asks each provider once per call and routes the values through the static inject
 * methods, which UpdateCollectorApiService_Factory also calls directly.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCollectorApiService_MembersInjector implements MembersInjector<UpdateCollectorApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public UpdateCollectorApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UpdateCollectorApiService> create(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    return new UpdateCollectorApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UpdateCollectorApiService instance) {
    // The gateway is set before the error handler, and each call overwrites any earlier values.
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The Object parameter is cast, so passing a different type throws ClassCastException at
   * runtime.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((UpdateCollectorApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((UpdateCollectorApiService) instance).mErrorHandler = mErrorHandler;
  }
}
