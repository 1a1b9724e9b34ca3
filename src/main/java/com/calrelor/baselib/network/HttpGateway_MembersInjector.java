/*
 * Copies dependencies from six Dagger providers into the package-visible fields of an HttpGateway.
 * injectMembers fills all six fields on an existing instance. The static inject methods each set
 * one field, and the subclass factories and injectors call them too, so every gateway type is
 * wired the same way. Two fields receive the providers themselves, three receive objects fetched
 * at injection time, and the status observable is wrapped in a lazy holder.
 */
package com.calrelor.baselib.network;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Network;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpGateway_MembersInjector implements MembersInjector<HttpGateway> {
  /**
   * Handed to the gateway as is rather than resolved here, so the gateway can call get() itself
   * each time it needs a builder.
   */
  private final Provider<Request.Builder> mRequestBuilderProvider;

  private final Provider<SmResponse> mSmResponseProvider;

  private final Provider<OkHttpClient> mHttpClientProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<ServiceStatus.Observable> mStatusObservableProvider;

  public HttpGateway_MembersInjector(Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider, Provider<OkHttpClient> mHttpClientProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    this.mRequestBuilderProvider = mRequestBuilderProvider;
    this.mSmResponseProvider = mSmResponseProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mStatusObservableProvider = mStatusObservableProvider;
  }

  public static MembersInjector<HttpGateway> create(Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider, Provider<OkHttpClient> mHttpClientProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    return new HttpGateway_MembersInjector(mRequestBuilderProvider, mSmResponseProvider, mHttpClientProvider,
        mErrorHandlerProvider, mNetworkProvider, mStatusObservableProvider);
  }

  @Override
  public void injectMembers(HttpGateway instance) {
    injectMRequestBuilderProvider(instance, mRequestBuilderProvider);
    injectMSmResponseProvider(instance, mSmResponseProvider);
    // Client, error handler and network are resolved once, at injection, in this order; if one
    // provider throws, fields set by earlier calls stay assigned and later ones stay unset.
    injectMHttpClient(instance, mHttpClientProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMNetwork(instance, mNetworkProvider.get());
    // DoubleCheck.lazy defers the observable lookup until the gateway first calls get() on the
    // Lazy, and then returns that same instance on later calls.
    injectMStatusObservable(instance, DoubleCheck.lazy(mStatusObservableProvider));
  }

  /**
   * Assigns the field directly, which compiles because this class shares HttpGateway's package;
   * each static setter below is one such assignment with no null check.
   */
  public static void injectMRequestBuilderProvider(HttpGateway instance,
      Provider<Request.Builder> mRequestBuilderProvider) {
    instance.mRequestBuilderProvider = mRequestBuilderProvider;
  }

  public static void injectMSmResponseProvider(HttpGateway instance,
      Provider<SmResponse> mSmResponseProvider) {
    instance.mSmResponseProvider = mSmResponseProvider;
  }

  public static void injectMHttpClient(HttpGateway instance, OkHttpClient mHttpClient) {
    instance.mHttpClient = mHttpClient;
  }

  public static void injectMErrorHandler(HttpGateway instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMNetwork(HttpGateway instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }

  public static void injectMStatusObservable(HttpGateway instance,
      Lazy<ServiceStatus.Observable> mStatusObservable) {
    instance.mStatusObservable = mStatusObservable;
  }
}
