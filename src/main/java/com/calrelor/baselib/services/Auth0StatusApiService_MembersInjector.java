/*
 * Assigns an HttpGateway and an ErrorHandler to an existing Auth0StatusApiService. injectMembers
 * resolves each provider on every call and passes the values to the static setters. Those setters
 * write the service's fields directly and also back Auth0StatusApiService_Factory.get.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Auth0StatusApiService_MembersInjector implements MembersInjector<Auth0StatusApiService> {
  private final Provider<HttpGateway> gatewayProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public Auth0StatusApiService_MembersInjector(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<Auth0StatusApiService> create(
      Provider<HttpGateway> gatewayProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new Auth0StatusApiService_MembersInjector(gatewayProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(Auth0StatusApiService instance) {
    // Running injectMembers again on the same service overwrites both fields with freshly provided
    // values.
    injectGateway(instance, gatewayProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectGateway(Auth0StatusApiService instance, HttpGateway gateway) {
    instance.gateway = gateway;
  }

  public static void injectErrorHandler(Auth0StatusApiService instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
