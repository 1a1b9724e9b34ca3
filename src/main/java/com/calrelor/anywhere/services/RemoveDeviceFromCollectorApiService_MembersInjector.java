/*
 * Fills the gateway, error handler and persistent store fields of an existing
 * RemoveDeviceFromCollectorApiService. injectMembers reads each Provider once and assigns the
 * fields directly. The three static setters do the same for one field at a time, taking the target
 * as Object and casting it; the factory calls them after construction.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveDeviceFromCollectorApiService_MembersInjector
    implements MembersInjector<RemoveDeviceFromCollectorApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public RemoveDeviceFromCollectorApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  public static MembersInjector<RemoveDeviceFromCollectorApiService> create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new RemoveDeviceFromCollectorApiService_MembersInjector(
        mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider);
  }

  /**
   * The store must be set before fromApi runs, because it supplies the device id put into the
   * request body; the gateway and the error handler are used later in the same chain.
   */
  @Override
  public void injectMembers(RemoveDeviceFromCollectorApiService instance) {
    instance.mGateway = mGatewayProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mPersistentStore = mPersistentStoreProvider.get();
  }

  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((RemoveDeviceFromCollectorApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((RemoveDeviceFromCollectorApiService) instance).mErrorHandler = mErrorHandler;
  }

  /**
   * Casts the target, so an object of another type throws a ClassCastException; a null store is
   * accepted here and fails only when fromApi reads the device id.
   */
  public static void injectMPersistentStore(Object instance, PersistentStore mPersistentStore) {
    ((RemoveDeviceFromCollectorApiService) instance).mPersistentStore = mPersistentStore;
  }
}
