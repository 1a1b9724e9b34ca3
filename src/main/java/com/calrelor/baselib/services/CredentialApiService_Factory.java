/*
 * Builds CredentialApiService instances for Dagger. newInstance calls the empty constructor, then
 * get fills each field through the static setters of CredentialApiService_MembersInjector. Five
 * dependencies are resolved from their providers on every get call. The CredentialApiInput
 * provider itself is passed on, so the service can ask it for an input per request.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialApiService_Factory implements Factory<CredentialApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<NonceApiService> mNonceApiServiceProvider;

  /**
   * Kept as a Provider rather than resolved, because the service calls get() on it inside
   * getCredential each time a nonce arrives.
   */
  private final Provider<CredentialApiInput> mInputProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  public CredentialApiService_Factory(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<NonceApiService> mNonceApiServiceProvider,
      Provider<CredentialApiInput> mInputProvider,
      Provider<SessionObservable> mSessionMonitorProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mNonceApiServiceProvider = mNonceApiServiceProvider;
    this.mInputProvider = mInputProvider;
    this.mSessionMonitorProvider = mSessionMonitorProvider;
  }

  @Override
  public CredentialApiService get() {
    // Field injection has to follow construction because the constructor takes no arguments;
    // returning the instance before these lines would leave every field null.
    CredentialApiService instance = newInstance();
    CredentialApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    CredentialApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CredentialApiService_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    CredentialApiService_MembersInjector.injectMNonceApiService(instance, mNonceApiServiceProvider.get());
    // Passes the provider object itself, not a resolved input, matching the service's
    // Provider<CredentialApiInput> field.
    CredentialApiService_MembersInjector.injectMInputProvider(instance, mInputProvider);
    CredentialApiService_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    return instance;
  }

  public static CredentialApiService_Factory create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<NonceApiService> mNonceApiServiceProvider,
      Provider<CredentialApiInput> mInputProvider,
      Provider<SessionObservable> mSessionMonitorProvider) {
    return new CredentialApiService_Factory(mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider, mNonceApiServiceProvider, mInputProvider, mSessionMonitorProvider);
  }

  /**
   * Skips injection entirely; a service from newInstance has every field null until someone sets
   * them.
   */
  public static CredentialApiService newInstance() {
    return new CredentialApiService();
  }
}
