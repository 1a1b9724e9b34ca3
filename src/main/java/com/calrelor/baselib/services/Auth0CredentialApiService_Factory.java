/*
 * Produces Auth0CredentialApiService instances. get constructs an empty service and fills in the
 * gateway, error handler, persistent store, session monitor and input provider through the static
 * setters of Auth0CredentialApiService_MembersInjector. The first four are taken from their
 * providers when the service is created. The input provider is stored itself, so the service can
 * obtain an Auth0CredentialApiInput each time it calls get on it instead of holding one fixed
 * instance. create wraps the five providers.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Auth0CredentialApiService_Factory implements Factory<Auth0CredentialApiService> {
  private final Provider<HttpGateway> gatewayProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PersistentStore> persistentStoreProvider;

  private final Provider<SessionObservable> sessionMonitorProvider;

  private final Provider<Auth0CredentialApiInput> inputProvider;

  public Auth0CredentialApiService_Factory(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PersistentStore> persistentStoreProvider,
      Provider<SessionObservable> sessionMonitorProvider,
      Provider<Auth0CredentialApiInput> inputProvider) {
    this.gatewayProvider = gatewayProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.persistentStoreProvider = persistentStoreProvider;
    this.sessionMonitorProvider = sessionMonitorProvider;
    this.inputProvider = inputProvider;
  }

  @Override
  public Auth0CredentialApiService get() {
    Auth0CredentialApiService instance = newInstance();
    Auth0CredentialApiService_MembersInjector.injectGateway(instance, gatewayProvider.get());
    Auth0CredentialApiService_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    Auth0CredentialApiService_MembersInjector.injectPersistentStore(instance, persistentStoreProvider.get());
    Auth0CredentialApiService_MembersInjector.injectSessionMonitor(instance, sessionMonitorProvider.get());
    // The Provider is passed rather than a value, so no input object is built here. When it is
    // backed by Auth0CredentialApiInput_Factory, each later get on it constructs a separate
    // instance.
    Auth0CredentialApiService_MembersInjector.injectInputProvider(instance, inputProvider);
    return instance;
  }

  public static Auth0CredentialApiService_Factory create(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PersistentStore> persistentStoreProvider,
      Provider<SessionObservable> sessionMonitorProvider,
      Provider<Auth0CredentialApiInput> inputProvider) {
    return new Auth0CredentialApiService_Factory(gatewayProvider, errorHandlerProvider, persistentStoreProvider, sessionMonitorProvider, inputProvider);
  }

  /**
   * Returns a service with all five fields unset; get is the path that yields a wired instance.
   */
  public static Auth0CredentialApiService newInstance() {
    return new Auth0CredentialApiService();
  }
}
