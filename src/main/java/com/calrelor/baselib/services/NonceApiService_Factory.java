/*
 * Creates NonceApiService and, on each get, sets its gateway, error handler and vendor id from the
 * providers. The vendor id comes from a plain String provider. Whichever String binding the
 * component supplies becomes the vendor value posted in each nonce request.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonceApiService_Factory implements Factory<NonceApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<String> mVendorIdProvider;

  public NonceApiService_Factory(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<String> mVendorIdProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mVendorIdProvider = mVendorIdProvider;
  }

  @Override
  public NonceApiService get() {
    NonceApiService instance = newInstance();
    NonceApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    NonceApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The vendor id is read once here and stored in a field, so a String the provider returns
    // later does not reach this instance.
    NonceApiService_MembersInjector.injectMVendorId(instance, mVendorIdProvider.get());
    return instance;
  }

  public static NonceApiService_Factory create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<String> mVendorIdProvider) {
    return new NonceApiService_Factory(mGatewayProvider, mErrorHandlerProvider, mVendorIdProvider);
  }

  public static NonceApiService newInstance() {
    return new NonceApiService();
  }
}
