/*
 * Fills the injected fields of a HelpHttpGateway that was constructed elsewhere, by forwarding
 * each held provider to HttpGateway_MembersInjector. The base URL is not handled here because it
 * only enters through the constructor. The field values and their resolution timing match
 * HelpHttpGateway_Factory.get().
 */
package com.calrelor.baselib.network;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Network;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HelpHttpGateway_MembersInjector implements MembersInjector<HelpHttpGateway> {
  private final Provider<Request.Builder> mRequestBuilderProvider;

  private final Provider<SmResponse> mSmResponseProvider;

  private final Provider<OkHttpClient> mHttpClientProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<ServiceStatus.Observable> mStatusObservableProvider;

  public HelpHttpGateway_MembersInjector(
      Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider,
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    this.mRequestBuilderProvider = mRequestBuilderProvider;
    this.mSmResponseProvider = mSmResponseProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mStatusObservableProvider = mStatusObservableProvider; }

  public static MembersInjector<HelpHttpGateway> create(
      Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider,
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    return new HelpHttpGateway_MembersInjector(mRequestBuilderProvider, mSmResponseProvider, mHttpClientProvider, mErrorHandlerProvider, mNetworkProvider, mStatusObservableProvider);
  }

  /**
   * Must run before any request is sent through the instance, because request building and
   * submission dereference these fields.
   */
  @Override
  public void injectMembers(HelpHttpGateway instance) {
    // Providers, not instances, are stored here so that each request can obtain its own builder
    // and response object.
    HttpGateway_MembersInjector.injectMRequestBuilderProvider(instance, mRequestBuilderProvider);
    HttpGateway_MembersInjector.injectMSmResponseProvider(instance, mSmResponseProvider);
    // These are resolved on each call, so injecting the same instance twice replaces the client,
    // error handler and network helper with whatever the providers return at that time.
    HttpGateway_MembersInjector.injectMHttpClient(instance, mHttpClientProvider.get());
    HttpGateway_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HttpGateway_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    // Because it is wrapped lazily, the status observable is resolved only the first time a
    // request fails with an IOException.
    HttpGateway_MembersInjector.injectMStatusObservable(instance, DoubleCheck.lazy(mStatusObservableProvider));
  }
}
