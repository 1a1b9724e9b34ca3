/*
 * Builds ResponseApiService instances for Dagger: get creates the object with the no-argument
 * constructor, then fills its gateway and error-handler fields through
 * ResponseApiService_MembersInjector. Each get asks both providers for a value, so whether
 * instances share them depends on how those bindings are scoped.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseApiService_Factory implements Factory<ResponseApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public ResponseApiService_Factory(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ResponseApiService get() {
    // The fields are set only after construction, so the constructor must not read mGateway or
    // mErrorHandler.
    ResponseApiService instance = newInstance();
    ResponseApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    ResponseApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ResponseApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    return new ResponseApiService_Factory(mGatewayProvider, mErrorHandlerProvider);
  }

  public static ResponseApiService newInstance() {
    return new ResponseApiService();
  }
}
