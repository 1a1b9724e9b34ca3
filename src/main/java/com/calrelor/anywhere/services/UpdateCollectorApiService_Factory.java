/*
 * Builds UpdateCollectorApiService for Dagger. Its two providers are held unused until get(),
 * which constructs the service and then sets the gateway and error handler through
 * UpdateCollectorApiService_MembersInjector.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCollectorApiService_Factory implements Factory<UpdateCollectorApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public UpdateCollectorApiService_Factory(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UpdateCollectorApiService get() {
    // Both fields are null between construction and the two inject calls, so fromApi and
    // parseResponse would fail on an uninjected instance.
    UpdateCollectorApiService instance = newInstance();
    UpdateCollectorApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    UpdateCollectorApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static UpdateCollectorApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    return new UpdateCollectorApiService_Factory(mGatewayProvider, mErrorHandlerProvider);
  }

  /**
   * Returns an instance with no dependencies set; the caller must inject them before use.
   */
  public static UpdateCollectorApiService newInstance() {
    return new UpdateCollectorApiService();
  }
}
