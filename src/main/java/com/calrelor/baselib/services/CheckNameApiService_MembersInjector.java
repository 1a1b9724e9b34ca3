/*
 * Sets the mGateway field of a CheckNameApiService from an HttpGateway provider. injectMembers
 * asks the provider once per call. The static injectMGateway is used by
 * CheckNameApiService_Factory after construction.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.network.HttpGateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckNameApiService_MembersInjector implements MembersInjector<CheckNameApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  public CheckNameApiService_MembersInjector(Provider<HttpGateway> mGatewayProvider) {
    this.mGatewayProvider = mGatewayProvider;
  }

  public static MembersInjector<CheckNameApiService> create(Provider<HttpGateway> mGatewayProvider) {
    return new CheckNameApiService_MembersInjector(mGatewayProvider);
  }

  @Override
  public void injectMembers(CheckNameApiService instance) {
    injectMGateway(instance, mGatewayProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so passing anything other than a CheckNameApiService
   * throws ClassCastException at run time.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((CheckNameApiService) instance).mGateway = mGateway;
  }
}
