/*
 * Writes NonceApiService's three injected fields, either all at once through injectMembers or one
 * at a time through the static setters the factory calls. Each setter takes Object and casts it to
 * NonceApiService, so an argument of another type fails with ClassCastException at the cast.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonceApiService_MembersInjector implements MembersInjector<NonceApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<String> mVendorIdProvider;

  public NonceApiService_MembersInjector(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<String> mVendorIdProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mVendorIdProvider = mVendorIdProvider;
  }

  public static MembersInjector<NonceApiService> create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<String> mVendorIdProvider) {
    return new NonceApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider, mVendorIdProvider);
  }

  @Override
  public void injectMembers(NonceApiService instance) {
    // Each provider is queried once per injectMembers call, in field order; a second call
    // overwrites all three fields with fresh provider values.
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMVendorId(instance, mVendorIdProvider.get());
  }

  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((NonceApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((NonceApiService) instance).mErrorHandler = mErrorHandler;
  }

  /**
   * Stores the String as given; nothing here checks its value.
   */
  public static void injectMVendorId(Object instance, String mVendorId) {
    ((NonceApiService) instance).mVendorId = mVendorId;
  }
}
