/*
 * Sets the two injected fields of an existing HelpTopicApiService. injectMembers pulls one value
 * from each provider and passes it to the static setters, which the factory also calls directly.
 * The fields are package-private, so these setters sit in the same package.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpTopicApiService_MembersInjector implements MembersInjector<HelpTopicApiService> {
  private final Provider<HttpGateway> mGatewayProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public HelpTopicApiService_MembersInjector(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<HelpTopicApiService> create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new HelpTopicApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HelpTopicApiService instance) {
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a HelpTopicApiService throws
   * ClassCastException. A null gateway is stored as is.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((HelpTopicApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((HelpTopicApiService) instance).mErrorHandler = mErrorHandler;
  }
}
