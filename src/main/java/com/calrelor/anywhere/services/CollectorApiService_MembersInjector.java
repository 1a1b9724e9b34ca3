/*
 * Sets CollectorApiService's gateway and error handler, either from this injector's providers or
 * through static setters called with explicit values. The setters write package-private fields, so
 * this class must stay in the service's package.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectorApiService_MembersInjector
    implements MembersInjector<CollectorApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public CollectorApiService_MembersInjector(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CollectorApiService> create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new CollectorApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectorApiService instance) {
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The instance is typed Object and cast, so a wrong type throws ClassCastException; a null value
   * is stored without any check.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((CollectorApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((CollectorApiService) instance).mErrorHandler = mErrorHandler;
  }
}
