/*
 * Sets the three injected fields of a FontServiceApiService that has already been constructed.
 * injectMembers pulls one value from each provider and hands it to the static setters, which the
 * factory also calls directly. The setters take the instance as Object and cast it, so passing
 * another type fails with ClassCastException at runtime rather than at compile time.
 */
package com.calrelor.coreext.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontServiceApiService_MembersInjector
    implements MembersInjector<FontServiceApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FontHelper> mFontHelperProvider;

  public FontServiceApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FontHelper> mFontHelperProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFontHelperProvider = mFontHelperProvider;
  }

  public static MembersInjector<FontServiceApiService> create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FontHelper> mFontHelperProvider) {
    return new FontServiceApiService_MembersInjector(
        mGatewayProvider, mErrorHandlerProvider, mFontHelperProvider);
  }

  @Override
  public void injectMembers(FontServiceApiService instance) {
    // The order is gateway, then error handler, then font helper, and each provider is queried
    // once per call.
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMFontHelper(instance, mFontHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the same
   * package as the service.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((FontServiceApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((FontServiceApiService) instance).mErrorHandler = mErrorHandler;
  }

  public static void injectMFontHelper(Object instance, FontHelper mFontHelper) {
    ((FontServiceApiService) instance).mFontHelper = mFontHelper;
  }
}
