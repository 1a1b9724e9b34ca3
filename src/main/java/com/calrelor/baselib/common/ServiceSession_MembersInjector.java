/*
 * Injects the dependencies of an already constructed ServiceSession. The constructor and create
 * store seven providers. injectMembers resolves the client, store and network providers
 * immediately, passes the request-builder and SmResponse providers through unchanged, and wraps
 * the status-observable provider in DoubleCheck.lazy. Each static inject method assigns one
 * package-visible field of ServiceSession. ServiceSession_Factory also calls these methods after
 * it constructs a session, so both paths set the same fields the same way.
 */
package com.calrelor.baselib.common;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.network.SmResponse;
import com.calrelor.baselib.utils.Network;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ServiceSession_MembersInjector implements MembersInjector<ServiceSession> {
  private final Provider<OkHttpClient> mHttpClientProvider;

  /**
   * Must supply the client bound under "SecureHttpClient", since ServiceSession sends requests
   * tagged SECURE through it.
   */
  private final Provider<OkHttpClient> mSecureHttpClientProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  /**
   * Handed over as a provider rather than a value, because ServiceSession calls get() on it for
   * each request it builds.
   */
  private final Provider<Request.Builder> mRequestBuilderProvider;

  /**
   * Also kept as a provider, because executeSynchronousRequest takes one SmResponse from it per
   * call.
   */
  private final Provider<SmResponse> mSmResponseProvider;

  private final Provider<Network> mNetworkProvider;

  /**
   * Wrapped in DoubleCheck.lazy during injection, so nothing is resolved until ServiceSession
   * first checks network availability after a failed call.
   */
  private final Provider<ServiceStatus.Observable> mStatusObservableProvider;

  public ServiceSession_MembersInjector(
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

  public static MembersInjector<ServiceSession> create(
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<OkHttpClient> mSecureHttpClientProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<Request.Builder> mRequestBuilderProvider,
      Provider<SmResponse> mSmResponseProvider,
      Provider<Network> mNetworkProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    return new ServiceSession_MembersInjector(
        mHttpClientProvider,
        mSecureHttpClientProvider,
        mPersistentStoreProvider,
        mRequestBuilderProvider,
        mSmResponseProvider,
        mNetworkProvider,
        mStatusObservableProvider);
  }

  /**
   * Calling this again on the same session replaces every field, including a new Lazy wrapper for
   * the status observable.
   */
  @Override
  public void injectMembers(ServiceSession instance) {
    injectMHttpClient(instance, mHttpClientProvider.get());
    injectMSecureHttpClient(instance, mSecureHttpClientProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
    injectMRequestBuilderProvider(instance, mRequestBuilderProvider);
    injectMSmResponseProvider(instance, mSmResponseProvider);
    injectMNetwork(instance, mNetworkProvider.get());
    injectMStatusObservable(instance, DoubleCheck.lazy(mStatusObservableProvider));
  }

  public static void injectMHttpClient(ServiceSession instance, OkHttpClient mHttpClient) {
    instance.mHttpClient = mHttpClient;
  }

  /**
   * The qualifier on this method ties the parameter to the "SecureHttpClient" binding that
   * ServiceSession's field also names.
   */
  @Named("SecureHttpClient")
  public static void injectMSecureHttpClient(ServiceSession instance, OkHttpClient mSecureHttpClient) {
    instance.mSecureHttpClient = mSecureHttpClient;
  }

  public static void injectMPersistentStore(ServiceSession instance, PersistentStore mPersistentStore) {
    instance.mPersistentStore = mPersistentStore;
  }

  public static void injectMRequestBuilderProvider(
      ServiceSession instance, Provider<Request.Builder> mRequestBuilderProvider) {
    instance.mRequestBuilderProvider = mRequestBuilderProvider;
  }

  public static void injectMSmResponseProvider(
      ServiceSession instance, Provider<SmResponse> mSmResponseProvider) {
    instance.mSmResponseProvider = mSmResponseProvider;
  }

  public static void injectMNetwork(ServiceSession instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }

  /**
   * Stores the Lazy itself; ServiceSession calls get() on it only in its IOException handler.
   */
  public static void injectMStatusObservable(
      ServiceSession instance, Lazy<ServiceStatus.Observable> mStatusObservable) {
    instance.mStatusObservable = mStatusObservable;
  }
}
