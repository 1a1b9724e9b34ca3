/*
 * Builds a DataCenterApiService with its no-argument constructor. It then sets the gateway, error
 * handler and persistent store fields, in that order, through
 * DataCenterApiService_MembersInjector. Each provider is asked once per get(), so every call
 * returns a new service with all three fields filled.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataCenterApiService_Factory implements Factory<DataCenterApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public DataCenterApiService_Factory(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  @Override
  public DataCenterApiService get() {
    // newInstance alone returns a service whose injected fields are still null; they are set below
    // before the service is returned.
    DataCenterApiService instance = newInstance();
    DataCenterApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    DataCenterApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataCenterApiService_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    return instance;
  }

  public static DataCenterApiService_Factory create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new DataCenterApiService_Factory(mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider);
  }

  public static DataCenterApiService newInstance() {
    return new DataCenterApiService();
  }
}
