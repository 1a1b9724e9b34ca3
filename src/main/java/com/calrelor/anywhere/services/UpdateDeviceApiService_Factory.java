/*
 * Builds UpdateDeviceApiService for Dagger. Three providers are stored unused until get(), which
 * constructs the service and then sets the gateway, error handler and persistent store through
 * UpdateDeviceApiService_MembersInjector.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeviceApiService_Factory implements Factory<UpdateDeviceApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public UpdateDeviceApiService_Factory(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  @Override
  public UpdateDeviceApiService get() {
    // All three fields are null between construction and the inject calls below. fromApi needs
    // both the gateway and the store, so an instance used before injection would fail there.
    UpdateDeviceApiService instance = newInstance();
    UpdateDeviceApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    UpdateDeviceApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpdateDeviceApiService_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    return instance;
  }

  public static UpdateDeviceApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new UpdateDeviceApiService_Factory(mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider);
  }

  /**
   * Returns a service with no dependencies set; the caller must inject all three fields before
   * use.
   */
  public static UpdateDeviceApiService newInstance() {
    return new UpdateDeviceApiService();
  }
}
