/*
 * Sets the injected fields of an existing ResponseApiService: injectMembers pulls a value from
 * each provider and writes it through the two static setters, which ResponseApiService_Factory.get
 * also calls directly.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseApiService_MembersInjector implements MembersInjector<ResponseApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public ResponseApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ResponseApiService> create(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    return new ResponseApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ResponseApiService instance) {
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The instance arrives as Object and is cast, so passing anything other than a
   * ResponseApiService throws ClassCastException; the target field is package-visible, which this
   * class in the same package relies on.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
      ((ResponseApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
      ((ResponseApiService) instance).mErrorHandler = mErrorHandler;
  }
}
