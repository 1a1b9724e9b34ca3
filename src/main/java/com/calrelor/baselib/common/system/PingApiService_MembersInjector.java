/*
 * Fills the two injected fields of a PingApiService that already exists. injectMembers reads a
 * fresh value from each provider and hands it to the static setters, which PingApiService_Factory
 * also calls directly.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingApiService_MembersInjector implements MembersInjector<PingApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public PingApiService_MembersInjector(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PingApiService> create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new PingApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PingApiService instance) {
    // The gateway is set before the error handler, but neither setter depends on the other.
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so passing anything other than a PingApiService throws
   * ClassCastException.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((PingApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((PingApiService) instance).mErrorHandler = mErrorHandler;
  }
}
