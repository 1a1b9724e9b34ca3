/*
 * Injects the fields of GetUsersApiService. Three dependencies are resolved by calling get() on
 * their providers whenever injectMembers runs, and the User provider is assigned as is. The static
 * setters write straight to the instance's fields. GetUsersApiService_Factory also calls them
 * after construction, so both paths set the same four fields.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.model.User;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.GsonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUsersApiService_MembersInjector implements MembersInjector<GetUsersApiService> {
  private final Provider<HttpGateway> gatewayProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GsonUtil> gsonUtilProvider;

  private final Provider<User> userProvider;

  /**
   * Argument order here, in create and in the factory must stay gateway, error handler, Gson
   * helper, User; all four are held unresolved.
   */
  public GetUsersApiService_MembersInjector(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GsonUtil> gsonUtilProvider,
      Provider<User> userProvider) {
    this.gatewayProvider = gatewayProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonUtilProvider = gsonUtilProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<GetUsersApiService> create(Provider<HttpGateway> gatewayProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<GsonUtil> gsonUtilProvider,
      Provider<User> userProvider) {
    return new GetUsersApiService_MembersInjector(gatewayProvider, errorHandlerProvider, gsonUtilProvider, userProvider);
  }

  @Override
  public void injectMembers(GetUsersApiService instance) {
    injectGateway(instance, gatewayProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectGsonUtil(instance, gsonUtilProvider.get());
    // The service keeps the provider, so a User is obtained when the service asks for one, not at
    // injection time.
    injectUserProvider(instance, userProvider);
  }

  public static void injectGateway(GetUsersApiService instance, HttpGateway gateway) {
    instance.gateway = gateway;
  }

  public static void injectErrorHandler(GetUsersApiService instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectGsonUtil(GetUsersApiService instance, GsonUtil gsonUtil) {
    instance.gsonUtil = gsonUtil;
  }

  public static void injectUserProvider(GetUsersApiService instance,
      Provider<User> userProvider) {
    instance.userProvider = userProvider;
  }
}
