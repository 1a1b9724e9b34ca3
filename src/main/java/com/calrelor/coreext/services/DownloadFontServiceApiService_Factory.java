/*
 * Dagger factory for DownloadFontServiceApiService. It keeps four providers and asks each of them
 * again on every get(), so whether the gateway, error handler, context and font helper are shared
 * between instances depends on each provider's own scoping. The static setters of the members
 * injector fill the fields; the factory never calls injectMembers.
 */
package com.calrelor.coreext.services;

import android.content.Context;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DownloadFontServiceApiService on every get() and sets its four fields.
 */
public final class DownloadFontServiceApiService_Factory implements Factory<DownloadFontServiceApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FontHelper> mFontHelperProvider;

  public DownloadFontServiceApiService_Factory(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Context> mContextProvider,
      Provider<FontHelper> mFontHelperProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mContextProvider = mContextProvider;
    this.mFontHelperProvider = mFontHelperProvider;
  }

  @Override
  public DownloadFontServiceApiService get() {
    // newInstance only runs the no-argument @Inject constructor, so all four fields stay null
    // until the four calls below have run.
    DownloadFontServiceApiService instance = newInstance();
    DownloadFontServiceApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    DownloadFontServiceApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DownloadFontServiceApiService_MembersInjector.injectMContext(instance, mContextProvider.get());
    DownloadFontServiceApiService_MembersInjector.injectMFontHelper(instance, mFontHelperProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with these providers.
   */
  public static DownloadFontServiceApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Context> mContextProvider,
      Provider<FontHelper> mFontHelperProvider) {
    return new DownloadFontServiceApiService_Factory(
        mGatewayProvider, mErrorHandlerProvider, mContextProvider, mFontHelperProvider);
  }

  /**
   * Public and static, so code outside this package can build the package-private service without
   * reaching its package-private constructor.
   */
  public static DownloadFontServiceApiService newInstance() {
    return new DownloadFontServiceApiService();
  }
}
