/*
 * Produces GetCollectorApiService instances for Dagger. get() runs the empty constructor through
 * newInstance, then sets the gateway and the error handler through
 * GetCollectorApiService_MembersInjector. It takes a new value from each Provider on every call.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectorApiService_Factory implements Factory<GetCollectorApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public GetCollectorApiService_Factory(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public GetCollectorApiService get() {
    GetCollectorApiService instance = newInstance();
    GetCollectorApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    GetCollectorApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static GetCollectorApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    return new GetCollectorApiService_Factory(mGatewayProvider, mErrorHandlerProvider);
  }

  /**
   * Returns an instance whose two fields are still null; it becomes usable only once both are
   * injected.
   */
  public static GetCollectorApiService newInstance() {
    return new GetCollectorApiService();
  }
}
