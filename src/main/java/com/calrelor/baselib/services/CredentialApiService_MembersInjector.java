/*
 * Injects the six dependencies of an existing CredentialApiService. injectMembers resolves the
 * gateway, error handler, store, nonce service and session monitor from their providers at call
 * time. It hands over the CredentialApiInput provider unresolved. CredentialApiService_Factory
 * also calls these static setters after constructing the service, so a change to a setter's
 * signature affects both paths.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CredentialApiService_MembersInjector implements MembersInjector<CredentialApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<NonceApiService> mNonceApiServiceProvider;

  private final Provider<CredentialApiInput> mInputProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  /**
   * Argument order must match create and the factory; each Provider is held, not resolved, until
   * injectMembers runs.
   */
  public CredentialApiService_MembersInjector(Provider<HttpGateway> mGatewayProvider,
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

  public static MembersInjector<CredentialApiService> create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<NonceApiService> mNonceApiServiceProvider,
      Provider<CredentialApiInput> mInputProvider,
      Provider<SessionObservable> mSessionMonitorProvider) {
    return new CredentialApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider, mNonceApiServiceProvider, mInputProvider, mSessionMonitorProvider);
  }

  @Override
  public void injectMembers(CredentialApiService instance) {
    // Each injectMembers call invokes get() on five providers, so whether the service receives
    // fresh or shared objects depends on how those providers are scoped.
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
    injectMNonceApiService(instance, mNonceApiServiceProvider.get());
    // Stored as is so CredentialApiService can call get() once per credential request.
    injectMInputProvider(instance, mInputProvider);
    injectMSessionMonitor(instance, mSessionMonitorProvider.get());
  }

  /**
   * Each static setter takes Object and casts it to CredentialApiService, so a wrong instance type
   * fails with ClassCastException at run time rather than at compile time.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((CredentialApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((CredentialApiService) instance).mErrorHandler = mErrorHandler;
  }

  public static void injectMPersistentStore(Object instance, PersistentStore mPersistentStore) {
    ((CredentialApiService) instance).mPersistentStore = mPersistentStore;
  }

  /**
   * The nonce service value is also typed Object here and is cast to NonceApiService when
   * assigned.
   */
  public static void injectMNonceApiService(Object instance, Object mNonceApiService) {
    ((CredentialApiService) instance).mNonceApiService = (NonceApiService) mNonceApiService;
  }

  public static void injectMInputProvider(Object instance, Provider<CredentialApiInput> mInputProvider) {
    ((CredentialApiService) instance).mInputProvider = mInputProvider;
  }

  public static void injectMSessionMonitor(Object instance, SessionObservable mSessionMonitor) {
    ((CredentialApiService) instance).mSessionMonitor = mSessionMonitor;
  }
}
