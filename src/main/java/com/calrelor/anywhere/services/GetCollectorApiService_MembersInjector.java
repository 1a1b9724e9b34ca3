/*
 * Injects the gateway and the error handler into an already built GetCollectorApiService.
 * injectMembers assigns both fields from the Providers in one step. The static pair lets a caller
 * set each field alone, taking the target as Object and casting it; this is how the factory fills
 * a new instance.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCollectorApiService_MembersInjector
    implements MembersInjector<GetCollectorApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public GetCollectorApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<GetCollectorApiService> create(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    return new GetCollectorApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GetCollectorApiService instance) {
    instance.mGateway = mGatewayProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * A target that is not a GetCollectorApiService makes the cast throw a ClassCastException before
   * any field changes.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((GetCollectorApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((GetCollectorApiService) instance).mErrorHandler = mErrorHandler;
  }
}
