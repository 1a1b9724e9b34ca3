/*
 * Builds a CheckNameApiService with its empty constructor. It then sets mGateway through
 * CheckNameApiService_MembersInjector with a fresh provider lookup, so each get() returns a new
 * service. Whether the HttpGateway is shared depends on the provider.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.network.HttpGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckNameApiService_Factory implements Factory<CheckNameApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  public CheckNameApiService_Factory(Provider<HttpGateway> mGatewayProvider) {
    this.mGatewayProvider = mGatewayProvider;
  }

  @Override
  public CheckNameApiService get() {
    CheckNameApiService instance = newInstance();
    CheckNameApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    return instance;
  }

  public static CheckNameApiService_Factory create(Provider<HttpGateway> mGatewayProvider) {
    return new CheckNameApiService_Factory(mGatewayProvider);
  }

  public static CheckNameApiService newInstance() {
    return new CheckNameApiService();
  }
}
