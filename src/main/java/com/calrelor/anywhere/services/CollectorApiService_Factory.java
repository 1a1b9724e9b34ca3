/*
 * Dagger factory for CollectorApiService. get makes a bare instance and then sets its gateway and
 * error handler through the members injector, drawing one value from each provider per call. The
 * static create and newInstance methods build the factory or an uninjected service.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectorApiService_Factory implements Factory<CollectorApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public CollectorApiService_Factory(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CollectorApiService get() {
    // Fields stay null until both injections below run, and fromApi and parseResponse depend on
    // both of them.
    CollectorApiService instance = newInstance();
    CollectorApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    CollectorApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CollectorApiService_Factory create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new CollectorApiService_Factory(mGatewayProvider, mErrorHandlerProvider);
  }

  /**
   * Returns a service whose gateway and error handler are unset until they are injected.
   */
  public static CollectorApiService newInstance() {
    return new CollectorApiService();
  }
}
