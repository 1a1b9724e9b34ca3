/*
 * Fills an existing GraphGateway.InjectHolder with an OkHttpClient, a Network helper and an
 * Android Context. injectMembers resolves each of the three providers when it runs and writes the
 * results through the static setters. Those setters assign the holder's fields directly.
 */
package com.calrelor.baselib.services;

import android.content.Context;

import com.calrelor.baselib.utils.Network;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GraphGateway_InjectHolder_MembersInjector implements MembersInjector<GraphGateway.InjectHolder> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Network> networkProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are held unresolved, so creating the injector neither builds the HTTP client nor
   * obtains the Context.
   */
  public GraphGateway_InjectHolder_MembersInjector(Provider<OkHttpClient> httpClientProvider,
      Provider<Network> networkProvider, Provider<Context> contextProvider) {
    this.httpClientProvider = httpClientProvider;
    this.networkProvider = networkProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GraphGateway.InjectHolder> create(
      Provider<OkHttpClient> httpClientProvider, Provider<Network> networkProvider,
      Provider<Context> contextProvider) {
    return new GraphGateway_InjectHolder_MembersInjector(httpClientProvider, networkProvider, contextProvider);
  }

  @Override
  public void injectMembers(GraphGateway.InjectHolder instance) {
    injectHttpClient(instance, httpClientProvider.get());
    injectNetwork(instance, networkProvider.get());
    // The Context is resolved per injection, so the holder keeps whatever Context that binding
    // returns at that moment.
    injectContext(instance, contextProvider.get());
  }

  @Named("GraphHttpClient")
  public static void injectHttpClient(GraphGateway.InjectHolder instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectNetwork(GraphGateway.InjectHolder instance, Network network) {
    instance.network = network;
  }

  public static void injectContext(GraphGateway.InjectHolder instance, Context context) {
    instance.context = context;
  }
}
