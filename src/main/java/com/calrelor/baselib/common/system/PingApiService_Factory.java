/*
 * Supplies PingApiService instances. get builds one with the no-argument constructor, then sets
 * the gateway and error-handler fields through PingApiService_MembersInjector, using values from
 * the two held providers. The static create and newInstance methods build the factory itself or a
 * bare instance with no fields set.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PingApiService_Factory implements Factory<PingApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public PingApiService_Factory(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PingApiService get() {
    // The fields are assigned only after construction, so the PingApiService constructor must not
    // read mGateway or mErrorHandler.
    PingApiService instance = newInstance();
    PingApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    PingApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PingApiService_Factory create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new PingApiService_Factory(mGatewayProvider, mErrorHandlerProvider);
  }

  public static PingApiService newInstance() {
    return new PingApiService();
  }
}
