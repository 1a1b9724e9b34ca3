/*
 * Builds MobileHttpGateway instances for Dagger in two stages: the constructor receives the
 * MobileUrl string, then the same six members that HttpGateway_MembersInjector handles are
 * assigned through its static methods. The factory only stores providers, so nothing is resolved
 * until get() is called, and each get() call constructs a new gateway.
 */
package com.calrelor.baselib.network;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Network;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class MobileHttpGateway_Factory implements Factory<MobileHttpGateway> {
  /**
   * Supplies the URL passed to the constructor; the other six providers feed field injection after
   * construction.
   */
  private final Provider<DynamicString> urlProvider;

  private final Provider<Request.Builder> mRequestBuilderProvider;

  private final Provider<SmResponse> mSmResponseProvider;

  private final Provider<OkHttpClient> mHttpClientProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<ServiceStatus.Observable> mStatusObservableProvider;

  public MobileHttpGateway_Factory(Provider<DynamicString> urlProvider,
      Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider, Provider<OkHttpClient> mHttpClientProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    this.urlProvider = urlProvider;
    this.mRequestBuilderProvider = mRequestBuilderProvider;
    this.mSmResponseProvider = mSmResponseProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mStatusObservableProvider = mStatusObservableProvider;
  }

  /**
   * Field injection runs only after the constructor returns, so the HttpGateway constructor runs
   * before any of these fields is assigned. Client, error handler and network are fetched once per
   * call, the request builder and SmResponse providers are stored unresolved, and the status
   * observable is wrapped so it is looked up on first use.
   */
  @Override
  public MobileHttpGateway get() {
    MobileHttpGateway instance = newInstance(urlProvider.get());
    HttpGateway_MembersInjector.injectMRequestBuilderProvider(instance, mRequestBuilderProvider);
    HttpGateway_MembersInjector.injectMSmResponseProvider(instance, mSmResponseProvider);
    HttpGateway_MembersInjector.injectMHttpClient(instance, mHttpClientProvider.get());
    HttpGateway_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HttpGateway_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    HttpGateway_MembersInjector.injectMStatusObservable(instance, DoubleCheck.lazy(mStatusObservableProvider));
    return instance;
  }

  public static MobileHttpGateway_Factory create(Provider<DynamicString> urlProvider,
      Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider, Provider<OkHttpClient> mHttpClientProvider,
      Provider<ErrorHandler> mErrorHandlerProvider, Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    return new MobileHttpGateway_Factory(urlProvider, mRequestBuilderProvider, mSmResponseProvider,
        mHttpClientProvider, mErrorHandlerProvider, mNetworkProvider, mStatusObservableProvider);
  }

  /**
   * Constructs the gateway without any field injection; a caller that uses only this method gets a
   * gateway whose injected fields were never assigned.
   */
  public static MobileHttpGateway newInstance(DynamicString url) {
    return new MobileHttpGateway(url);
  }
}
