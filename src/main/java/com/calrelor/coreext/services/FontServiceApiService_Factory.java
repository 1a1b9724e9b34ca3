/*
 * Builds FontServiceApiService instances for the injector. get creates one through the no-argument
 * constructor, then fills its gateway, error handler and font helper fields from the three
 * providers, using the members injector's static setters. Each get call asks every provider again,
 * so whether instances are shared depends on how those providers are scoped. create and
 * newInstance are static entry points for building the factory or a bare, uninjected service.
 */
package com.calrelor.coreext.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontServiceApiService_Factory implements Factory<FontServiceApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FontHelper> mFontHelperProvider;

  public FontServiceApiService_Factory(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FontHelper> mFontHelperProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFontHelperProvider = mFontHelperProvider;
  }

  @Override
  public FontServiceApiService get() {
    // Fields are set only after construction, so the service's three fields stay null until the
    // following calls finish.
    FontServiceApiService instance = newInstance();
    FontServiceApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    FontServiceApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FontServiceApiService_MembersInjector.injectMFontHelper(instance, mFontHelperProvider.get());
    return instance;
  }

  public static FontServiceApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FontHelper> mFontHelperProvider) {
    return new FontServiceApiService_Factory(
        mGatewayProvider, mErrorHandlerProvider, mFontHelperProvider);
  }

  /**
   * The returned object has no injected fields, so it must be injected before any of its methods
   * run.
   */
  public static FontServiceApiService newInstance() {
    return new FontServiceApiService();
  }
}
