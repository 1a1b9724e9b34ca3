/*
 * Derives the graph URL as a DynamicString from the graph host by calling
 * BaseLibNetworkModule.graphUrl. get() fetches the host from graphHostProvider, which is typically
 * fed by the graph host factory, and passes it to the static graphUrl.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.utils.DynamicString;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_GraphUrlFactory implements Factory<DynamicString> {
  private final BaseLibNetworkModule module;

  private final Provider<DynamicString> graphHostProvider;

  public BaseLibNetworkModule_GraphUrlFactory(BaseLibNetworkModule module,
      Provider<DynamicString> graphHostProvider) {
    this.module = module;
    this.graphHostProvider = graphHostProvider;
  }

  @Override
  public DynamicString get() {
    // The host is looked up again on every call, because this factory stores no URL.
    return graphUrl(module, graphHostProvider.get());
  }

  public static BaseLibNetworkModule_GraphUrlFactory create(BaseLibNetworkModule module,
      Provider<DynamicString> graphHostProvider) {
    return new BaseLibNetworkModule_GraphUrlFactory(module, graphHostProvider);
  }

  public static DynamicString graphUrl(BaseLibNetworkModule module, DynamicString graphHost) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields no URL.
    return Preconditions.checkNotNullFromProvides(module.graphUrl(graphHost));
  }
}
