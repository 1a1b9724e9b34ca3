/*
 * Builds HelpTopicApiService instances for Dagger. get creates a fresh object with the no-argument
 * constructor, then fills its gateway and error handler fields through
 * HelpTopicApiService_MembersInjector, using the values from the two providers.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpTopicApiService_Factory implements Factory<HelpTopicApiService> {
  private final Provider<HttpGateway> mGatewayProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public HelpTopicApiService_Factory(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public HelpTopicApiService get() {
    // Field injection follows construction because the constructor takes no arguments. The
    // returned object is usable only after both inject calls.
    HelpTopicApiService instance = newInstance();
    HelpTopicApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    HelpTopicApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static HelpTopicApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new HelpTopicApiService_Factory(mGatewayProvider, mErrorHandlerProvider);
  }

  /**
   * Creates a bare instance whose injected fields are still null.
   */
  public static HelpTopicApiService newInstance() {
    return new HelpTopicApiService();
  }
}
