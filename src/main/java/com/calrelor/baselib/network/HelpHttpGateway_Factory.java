/*
 * Builds ready-to-use HelpHttpGateway instances for Dagger. get() first constructs the gateway
 * with the HelpUrl string, then fills every injected HttpGateway field through
 * HttpGateway_MembersInjector. The seven providers are held from construction onward and are
 * resolved only when get() runs, so each get() call yields a new gateway rather than a shared one.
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

public final class HelpHttpGateway_Factory implements Factory<HelpHttpGateway> {
  private final Provider<DynamicString> urlProvider;

  private final Provider<Request.Builder> mRequestBuilderProvider;

  private final Provider<SmResponse> mSmResponseProvider;

  private final Provider<OkHttpClient> mHttpClientProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<ServiceStatus.Observable> mStatusObservableProvider;

  public HelpHttpGateway_Factory(
      Provider<DynamicString> urlProvider,
      Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider,
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    this.urlProvider = urlProvider;
    this.mRequestBuilderProvider = mRequestBuilderProvider;
    this.mSmResponseProvider = mSmResponseProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mStatusObservableProvider = mStatusObservableProvider;
  }

  @Override
  public HelpHttpGateway get() {
    // Construction comes first because the URL is a constructor argument; the fields set below are
    // assigned on the finished object, so they are still null while the constructor runs.
    HelpHttpGateway instance = newInstance(urlProvider.get());
    // The request builder and response providers are passed through unresolved, so the gateway
    // calls get() on them for every request it sends instead of holding one instance.
    HttpGateway_MembersInjector.injectMRequestBuilderProvider(instance, mRequestBuilderProvider);
    HttpGateway_MembersInjector.injectMSmResponseProvider(instance, mSmResponseProvider);
    // The client, error handler and network helper are resolved here, once per gateway.
    HttpGateway_MembersInjector.injectMHttpClient(instance, mHttpClientProvider.get());
    HttpGateway_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HttpGateway_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    // DoubleCheck.lazy delays resolving the status observable until the gateway first asks for it,
    // then caches that instance for later calls.
    HttpGateway_MembersInjector.injectMStatusObservable(instance, DoubleCheck.lazy(mStatusObservableProvider));
    return instance;
  }

  public static HelpHttpGateway_Factory create(
      Provider<DynamicString> urlProvider,
      Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider,
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    return new HelpHttpGateway_Factory(urlProvider, mRequestBuilderProvider, mSmResponseProvider, mHttpClientProvider, mErrorHandlerProvider, mNetworkProvider, mStatusObservableProvider);
  }

  /**
   * Calls only the constructor, so a caller using this directly must inject the members itself;
   * otherwise every injected field stays null.
   */
  public static HelpHttpGateway newInstance(DynamicString url) {
    return new HelpHttpGateway(url);
  }
}
