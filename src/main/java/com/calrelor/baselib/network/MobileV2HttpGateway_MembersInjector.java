/*
 * Fills the six inherited HttpGateway members of an existing MobileV2HttpGateway. Every assignment
 * is delegated to the static setters of HttpGateway_MembersInjector, because the subclass declares
 * no injected fields of its own. The MobileV2Url string is not involved here; it reaches the
 * gateway only through its constructor.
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

public final class MobileV2HttpGateway_MembersInjector implements MembersInjector<MobileV2HttpGateway> {
  private final Provider<Request.Builder> mRequestBuilderProvider;

  private final Provider<SmResponse> mSmResponseProvider;

  private final Provider<OkHttpClient> mHttpClientProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<ServiceStatus.Observable> mStatusObservableProvider;

  public MobileV2HttpGateway_MembersInjector(Provider<Request.Builder> mRequestBuilderProvider,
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

  public static MembersInjector<MobileV2HttpGateway> create(
      Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider, Provider<OkHttpClient> mHttpClientProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    return new MobileV2HttpGateway_MembersInjector(mRequestBuilderProvider, mSmResponseProvider,
        mHttpClientProvider, mErrorHandlerProvider, mNetworkProvider, mStatusObservableProvider);
  }

  /**
   * Calling this again on the same gateway overwrites the client, error handler and network with
   * objects fetched anew from their providers, and replaces the observable holder with a new Lazy.
   */
  @Override
  public void injectMembers(MobileV2HttpGateway instance) {
    // The providers themselves are stored, leaving it to the gateway to call get() whenever it
    // needs a builder or response object.
    HttpGateway_MembersInjector.injectMRequestBuilderProvider(instance, mRequestBuilderProvider);
    HttpGateway_MembersInjector.injectMSmResponseProvider(instance, mSmResponseProvider);
    HttpGateway_MembersInjector.injectMHttpClient(instance, mHttpClientProvider.get());
    HttpGateway_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HttpGateway_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    HttpGateway_MembersInjector.injectMStatusObservable(instance, DoubleCheck.lazy(mStatusObservableProvider));
  }
}
