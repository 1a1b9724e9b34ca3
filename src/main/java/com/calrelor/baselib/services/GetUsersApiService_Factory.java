/*
 * Builds GetUsersApiService: newInstance constructs it, then get sets the gateway, error handler
 * and Gson helper from resolved providers. It stores the User provider unresolved, so the service
 * can obtain User objects later. The setters come from GetUsersApiService_MembersInjector.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.model.User;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.GsonUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsersApiService_Factory implements Factory<GetUsersApiService> {
  private final Provider<HttpGateway> gatewayProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GsonUtil> gsonUtilProvider;

  /**
   * Held and passed on as a Provider rather than a single User, so the service calls get() on it
   * itself.
   */
  private final Provider<User> userProvider;

  public GetUsersApiService_Factory(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GsonUtil> gsonUtilProvider,
      Provider<User> userProvider) {
    this.gatewayProvider = gatewayProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonUtilProvider = gsonUtilProvider;
    this.userProvider = userProvider;
  }

  @Override
  public GetUsersApiService get() {
    GetUsersApiService instance = newInstance();
    GetUsersApiService_MembersInjector.injectGateway(instance, gatewayProvider.get());
    GetUsersApiService_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GetUsersApiService_MembersInjector.injectGsonUtil(instance, gsonUtilProvider.get());
    // Unlike the three lines above, there is no get() here: the field receives the provider
    // object.
    GetUsersApiService_MembersInjector.injectUserProvider(instance, userProvider);
    return instance;
  }

  public static GetUsersApiService_Factory create(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GsonUtil> gsonUtilProvider,
      Provider<User> userProvider) {
    return new GetUsersApiService_Factory(gatewayProvider, errorHandlerProvider, gsonUtilProvider, userProvider);
  }

  /**
   * The fields stay null when this is used without the setters.
   */
  public static GetUsersApiService newInstance() {
    return new GetUsersApiService();
  }
}
