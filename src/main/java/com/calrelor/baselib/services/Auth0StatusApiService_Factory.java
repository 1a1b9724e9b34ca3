/*
 * Builds an Auth0StatusApiService with its HttpGateway and ErrorHandler. get constructs the
 * service empty, then resolves each provider and assigns the value through the static setters of
 * Auth0StatusApiService_MembersInjector. create only wraps the two providers, and newInstance
 * returns the service with neither field set.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Auth0StatusApiService_Factory implements Factory<Auth0StatusApiService> {
  private final Provider<HttpGateway> gatewayProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public Auth0StatusApiService_Factory(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Auth0StatusApiService get() {
    // Both providers are resolved again on every get, so two services share one gateway only if
    // that provider returns the same object each time.
    Auth0StatusApiService instance = newInstance();
    Auth0StatusApiService_MembersInjector.injectGateway(instance, gatewayProvider.get());
    Auth0StatusApiService_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static Auth0StatusApiService_Factory create(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new Auth0StatusApiService_Factory(gatewayProvider, errorHandlerProvider);
  }

  public static Auth0StatusApiService newInstance() {
    return new Auth0StatusApiService();
  }
}
