/*
 * Fills the gateway, error-handler and persistent-store fields of an existing
 * UpdateDeviceApiService. injectMembers asks each provider once per call and passes each value to
 * a static inject method. UpdateDeviceApiService_Factory also calls those static methods directly
 * after construction.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDeviceApiService_MembersInjector implements MembersInjector<UpdateDeviceApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public UpdateDeviceApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  public static MembersInjector<UpdateDeviceApiService> create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new UpdateDeviceApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider);
  }

  @Override
  public void injectMembers(UpdateDeviceApiService instance) {
    // The order is gateway, error handler, then store, and any earlier values are overwritten.
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
  }

  /**
   * The Object parameter is cast, so passing anything but an UpdateDeviceApiService throws
   * ClassCastException at runtime.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((UpdateDeviceApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((UpdateDeviceApiService) instance).mErrorHandler = mErrorHandler;
  }

  /**
   * The store is assigned as given, null included; no check happens here.
   */
  public static void injectMPersistentStore(Object instance, PersistentStore mPersistentStore) {
    ((UpdateDeviceApiService) instance).mPersistentStore = mPersistentStore;
  }
}
