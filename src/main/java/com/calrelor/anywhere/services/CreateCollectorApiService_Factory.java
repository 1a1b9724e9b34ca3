/*
 * Builds ready-to-use CreateCollectorApiService instances for Dagger. get() first calls
 * newInstance to run the empty constructor. It then sets the gateway, the error handler and the
 * context, in that order, through the static setters of CreateCollectorApiService_MembersInjector,
 * taking a fresh value from each Provider. Because the fields are filled only after construction,
 * the constructor cannot rely on any of them.
 */
package com.calrelor.anywhere.services;

import android.content.Context;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCollectorApiService_Factory
    implements Factory<CreateCollectorApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Context> mContextProvider;

  public CreateCollectorApiService_Factory(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Context> mContextProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CreateCollectorApiService get() {
    CreateCollectorApiService instance = newInstance();
    CreateCollectorApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    CreateCollectorApiService_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CreateCollectorApiService_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static CreateCollectorApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Context> mContextProvider) {
    return new CreateCollectorApiService_Factory(
        mGatewayProvider, mErrorHandlerProvider, mContextProvider);
  }

  /**
   * Constructs the service without any fields set; a caller that uses this directly must inject
   * all three fields before calling fromApi or parseResponse.
   */
  public static CreateCollectorApiService newInstance() {
    return new CreateCollectorApiService();
  }
}
