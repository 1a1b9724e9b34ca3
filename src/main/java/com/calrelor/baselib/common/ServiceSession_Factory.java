/*
 * Creates a ServiceSession and fills its injected fields. get() makes a new instance through
 * newInstance on every call, then sets each field with the static methods of
 * ServiceSession_MembersInjector in the same order that injectMembers uses there. The client,
 * store and network dependencies are resolved at once. The request builder and SmResponse
 * providers are stored as providers, so the session fetches from them per request. The status
 * observable is wrapped in DoubleCheck.lazy, so it is resolved only when first used.
 */
package com.calrelor.baselib.common;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.network.SmResponse;
import com.calrelor.baselib.utils.Network;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ServiceSession_Factory implements Factory<ServiceSession> {
  private final Provider<OkHttpClient> mHttpClientProvider;

  private final Provider<OkHttpClient> mSecureHttpClientProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<Request.Builder> mRequestBuilderProvider;

  private final Provider<SmResponse> mSmResponseProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<ServiceStatus.Observable> mStatusObservableProvider;

  public ServiceSession_Factory(
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<OkHttpClient> mSecureHttpClientProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider,
      Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    this.mHttpClientProvider = mHttpClientProvider;
    this.mSecureHttpClientProvider = mSecureHttpClientProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mRequestBuilderProvider = mRequestBuilderProvider;
    this.mSmResponseProvider = mSmResponseProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mStatusObservableProvider = mStatusObservableProvider;
  }

  /**
   * Each call returns a fresh ServiceSession; this factory keeps no instance between calls.
   */
  @Override
  public ServiceSession get() {
    ServiceSession instance = newInstance();
    ServiceSession_MembersInjector.injectMHttpClient(instance, mHttpClientProvider.get());
    ServiceSession_MembersInjector.injectMSecureHttpClient(
        instance, mSecureHttpClientProvider.get());
    ServiceSession_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    ServiceSession_MembersInjector.injectMRequestBuilderProvider(
        instance, mRequestBuilderProvider);
    ServiceSession_MembersInjector.injectMSmResponseProvider(instance, mSmResponseProvider);
    ServiceSession_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    // A new Lazy is made for each session, so each session resolves the observable on its own
    // first use.
    ServiceSession_MembersInjector.injectMStatusObservable(
        instance, DoubleCheck.lazy(mStatusObservableProvider));
    return instance;
  }

  /**
   * The arguments are positional and the two OkHttpClient providers share a type, so swapping the
   * plain and secure client providers still compiles and sends requests through the other client.
   */
  public static ServiceSession_Factory create(
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<OkHttpClient> mSecureHttpClientProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider,
      Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    return new ServiceSession_Factory(
        mHttpClientProvider,
        mSecureHttpClientProvider,
        mPersistentStoreProvider,
        mRequestBuilderProvider,
        mSmResponseProvider,
        mNetworkProvider,
        mStatusObservableProvider);
  }

  /**
   * Only the no-argument constructor runs here, so the returned session has no dependencies until
   * its members are injected.
   */
  public static ServiceSession newInstance() {
    return new ServiceSession();
  }
}
