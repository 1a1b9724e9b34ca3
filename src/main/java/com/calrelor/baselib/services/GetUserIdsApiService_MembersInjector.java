/*
 * Sets the gateway, error handler and Gson helper fields of an existing GetUserIdsApiService.
 * injectMembers resolves each provider at call time and delegates to the static setters. Those
 * setters take the typed instance directly and are also used by the factory.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.GsonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUserIdsApiService_MembersInjector implements MembersInjector<GetUserIdsApiService> {
  private final Provider<HttpGateway> gatewayProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GsonUtil> gsonUtilProvider;

  /**
   * Providers are stored unresolved; the gateway, error handler, Gson helper order must match
   * create and the factory.
   */
  public GetUserIdsApiService_MembersInjector(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GsonUtil> gsonUtilProvider) {
    this.gatewayProvider = gatewayProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonUtilProvider = gsonUtilProvider;
  }

  public static MembersInjector<GetUserIdsApiService> create(
      Provider<HttpGateway> gatewayProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<GsonUtil> gsonUtilProvider) {
    return new GetUserIdsApiService_MembersInjector(gatewayProvider, errorHandlerProvider, gsonUtilProvider);
  }

  @Override
  public void injectMembers(GetUserIdsApiService instance) {
    // Every injectMembers call invokes get() on all three providers, so injecting twice may
    // replace the fields with different objects, depending on provider scope.
    injectGateway(instance, gatewayProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectGsonUtil(instance, gsonUtilProvider.get());
  }

  public static void injectGateway(GetUserIdsApiService instance, HttpGateway gateway) {
    instance.gateway = gateway;
  }

  public static void injectErrorHandler(GetUserIdsApiService instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectGsonUtil(GetUserIdsApiService instance, GsonUtil gsonUtil) {
    instance.gsonUtil = gsonUtil;
  }
}
