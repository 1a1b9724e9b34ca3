/*
 * Builds RemoveDeviceFromCollectorApiService instances for Dagger. get() constructs an empty
 * instance with newInstance. It then sets the gateway, the error handler and the persistent store,
 * in that order, through the static setters of
 * RemoveDeviceFromCollectorApiService_MembersInjector. Each call takes a fresh value from every
 * Provider, so whether instances share a gateway or a store depends on how those Providers are
 * bound.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDeviceFromCollectorApiService_Factory
    implements Factory<RemoveDeviceFromCollectorApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public RemoveDeviceFromCollectorApiService_Factory(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  @Override
  public RemoveDeviceFromCollectorApiService get() {
    RemoveDeviceFromCollectorApiService instance = newInstance();
    RemoveDeviceFromCollectorApiService_MembersInjector.injectMGateway(
        instance, mGatewayProvider.get());
    RemoveDeviceFromCollectorApiService_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RemoveDeviceFromCollectorApiService_MembersInjector.injectMPersistentStore(
        instance, mPersistentStoreProvider.get());
    return instance;
  }

  public static RemoveDeviceFromCollectorApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new RemoveDeviceFromCollectorApiService_Factory(
        mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider);
  }

  /**
   * The returned instance has all three fields null, and fromApi would throw a
   * NullPointerException on mPersistentStore until injection runs; that is why get() follows this
   * call with the three setters.
   */
  public static RemoveDeviceFromCollectorApiService newInstance() {
    return new RemoveDeviceFromCollectorApiService();
  }
}
