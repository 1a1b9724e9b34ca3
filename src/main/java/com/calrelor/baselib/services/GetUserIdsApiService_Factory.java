/*
 * Builds GetUserIdsApiService by calling its no-argument constructor. It then sets the gateway,
 * error handler and Gson helper through the static setters of
 * GetUserIdsApiService_MembersInjector. Each get call resolves all three providers again.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.GsonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserIdsApiService_Factory implements Factory<GetUserIdsApiService> {
  private final Provider<HttpGateway> gatewayProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GsonUtil> gsonUtilProvider;

  public GetUserIdsApiService_Factory(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GsonUtil> gsonUtilProvider) {
    this.gatewayProvider = gatewayProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonUtilProvider = gsonUtilProvider;
  }

  @Override
  public GetUserIdsApiService get() {
    // Construction must come first; the setters write into the fields of this new instance, and
    // newInstance alone leaves them null.
    GetUserIdsApiService instance = newInstance();
    GetUserIdsApiService_MembersInjector.injectGateway(instance, gatewayProvider.get());
    GetUserIdsApiService_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GetUserIdsApiService_MembersInjector.injectGsonUtil(instance, gsonUtilProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers; nothing is resolved until get is called.
   */
  public static GetUserIdsApiService_Factory create(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GsonUtil> gsonUtilProvider) {
    return new GetUserIdsApiService_Factory(gatewayProvider, errorHandlerProvider, gsonUtilProvider);
  }

  public static GetUserIdsApiService newInstance() {
    return new GetUserIdsApiService();
  }
}
