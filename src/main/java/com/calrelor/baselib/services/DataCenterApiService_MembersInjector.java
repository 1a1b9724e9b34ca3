/*
 * Sets the three injected fields of a DataCenterApiService from providers. injectMembers asks each
 * provider once and assigns the gateway, then the error handler, then the persistent store. The
 * static inject methods let DataCenterApiService_Factory do the same right after construction.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataCenterApiService_MembersInjector implements MembersInjector<DataCenterApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public DataCenterApiService_MembersInjector(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  public static MembersInjector<DataCenterApiService> create(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new DataCenterApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider);
  }

  @Override
  public void injectMembers(DataCenterApiService instance) {
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
  }

  /**
   * Each static setter takes Object and casts, so a wrong type fails with ClassCastException. The
   * direct field writes need this class and DataCenterApiService to share a package, since the
   * fields are package-private.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((DataCenterApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((DataCenterApiService) instance).mErrorHandler = mErrorHandler;
  }

  public static void injectMPersistentStore(Object instance, PersistentStore mPersistentStore) {
    ((DataCenterApiService) instance).mPersistentStore = mPersistentStore;
  }
}
