/*
 * Writes five dependencies into an already constructed Auth0CredentialApiService. injectMembers
 * resolves the gateway, error handler, persistent store and session monitor once each and assigns
 * them in that order, then stores the input Provider without resolving it.
 * Auth0CredentialApiService_Factory uses the same static setters, so each field is assigned in one
 * place. The setters write the service's package-visible fields directly and do not check for
 * null.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Auth0CredentialApiService_MembersInjector implements MembersInjector<Auth0CredentialApiService> {
  private final Provider<HttpGateway> gatewayProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<PersistentStore> persistentStoreProvider;

  private final Provider<SessionObservable> sessionMonitorProvider;

  /**
   * Unlike the other four dependencies, this one is handed over as a Provider and is never
   * unwrapped with get here.
   */
  private final Provider<Auth0CredentialApiInput> inputProvider;

  public Auth0CredentialApiService_MembersInjector(Provider<HttpGateway> gatewayProvider,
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

  public static MembersInjector<Auth0CredentialApiService> create(
      Provider<HttpGateway> gatewayProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<PersistentStore> persistentStoreProvider,
      Provider<SessionObservable> sessionMonitorProvider,
      Provider<Auth0CredentialApiInput> inputProvider) {
    return new Auth0CredentialApiService_MembersInjector(gatewayProvider, errorHandlerProvider, persistentStoreProvider, sessionMonitorProvider, inputProvider);
  }

  @Override
  public void injectMembers(Auth0CredentialApiService instance) {
    // Each setter writes its own field. If a provider throws partway through, the fields before it
    // stay set and the ones after it keep their earlier values.
    injectGateway(instance, gatewayProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPersistentStore(instance, persistentStoreProvider.get());
    injectSessionMonitor(instance, sessionMonitorProvider.get());
    injectInputProvider(instance, inputProvider);
  }

  public static void injectGateway(Auth0CredentialApiService instance, HttpGateway gateway) {
    instance.gateway = gateway;
  }

  public static void injectErrorHandler(Auth0CredentialApiService instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPersistentStore(Auth0CredentialApiService instance,
      PersistentStore persistentStore) {
    instance.persistentStore = persistentStore;
  }

  public static void injectSessionMonitor(Auth0CredentialApiService instance,
      SessionObservable sessionMonitor) {
    instance.sessionMonitor = sessionMonitor;
  }

  /**
   * Stores the provider itself, so no input object exists until the service calls get on it.
   */
  public static void injectInputProvider(Auth0CredentialApiService instance,
      Provider<Auth0CredentialApiInput> inputProvider) {
    instance.inputProvider = inputProvider;
  }
}
