/*
 * Assembles the Network object from ten dependencies: an Android Context, the PersistentStore, an
 * app header string and seven DynamicString hosts and URLs. get() resolves every provider in
 * constructor order and forwards the values to the static network method, which calls
 * BaseLibNetworkModule.network in that same order and null-checks the result. Nothing is cached
 * here, so each get() builds through the module again; any sharing depends on how the providers
 * passed to create behave.
 */
package com.calrelor.baselib.di.modules;

import android.content.Context;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.utils.DynamicString;
import com.calrelor.baselib.utils.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibNetworkModule_NetworkFactory implements Factory<Network> {
  private final BaseLibNetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PersistentStore> persistentStoreProvider;

  private final Provider<String> appHeaderProvider;

  /**
   * The seven DynamicString providers share one type, so the compiler cannot catch a swap between
   * them; only their position in the constructor ties each one to its meaning.
   */
  private final Provider<DynamicString> mobileHostProvider;

  private final Provider<DynamicString> webHostProvider;

  private final Provider<DynamicString> localWebHostProvider;

  private final Provider<DynamicString> baseUrlProvider;

  private final Provider<DynamicString> mobileUrlProvider;

  private final Provider<DynamicString> graphUrlProvider;

  private final Provider<DynamicString> authUrlProvider;

  public BaseLibNetworkModule_NetworkFactory(
      BaseLibNetworkModule module,
      Provider<Context> contextProvider,
      Provider<PersistentStore> persistentStoreProvider,
      Provider<String> appHeaderProvider,
      Provider<DynamicString> mobileHostProvider,
      Provider<DynamicString> webHostProvider,
      Provider<DynamicString> localWebHostProvider,
      Provider<DynamicString> baseUrlProvider,
      Provider<DynamicString> mobileUrlProvider,
      Provider<DynamicString> graphUrlProvider,
      Provider<DynamicString> authUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.persistentStoreProvider = persistentStoreProvider;
    this.appHeaderProvider = appHeaderProvider;
    this.mobileHostProvider = mobileHostProvider;
    this.webHostProvider = webHostProvider;
    this.localWebHostProvider = localWebHostProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.mobileUrlProvider = mobileUrlProvider;
    this.graphUrlProvider = graphUrlProvider;
    this.authUrlProvider = authUrlProvider;
  }

  @Override
  public Network get() {
    // Java evaluates these arguments left to right, so every dependency is resolved, context
    // first, before the module is called; a failure in any provider surfaces here before network
    // runs.
    return network(
        module,
        contextProvider.get(),
        persistentStoreProvider.get(),
        appHeaderProvider.get(),
        mobileHostProvider.get(),
        webHostProvider.get(),
        localWebHostProvider.get(),
        baseUrlProvider.get(),
        mobileUrlProvider.get(),
        graphUrlProvider.get(),
        authUrlProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; reordering the DynamicString
   * parameters here or at a call site would compile and silently wire the wrong URL.
   */
  public static BaseLibNetworkModule_NetworkFactory create(
      BaseLibNetworkModule module,
      Provider<Context> contextProvider,
      Provider<PersistentStore> persistentStoreProvider,
      Provider<String> appHeaderProvider,
      Provider<DynamicString> mobileHostProvider,
      Provider<DynamicString> webHostProvider,
      Provider<DynamicString> localWebHostProvider,
      Provider<DynamicString> baseUrlProvider,
      Provider<DynamicString> mobileUrlProvider,
      Provider<DynamicString> graphUrlProvider,
      Provider<DynamicString> authUrlProvider) {
    return new BaseLibNetworkModule_NetworkFactory(
        module,
        contextProvider,
        persistentStoreProvider,
        appHeaderProvider,
        mobileHostProvider,
        webHostProvider,
        localWebHostProvider,
        baseUrlProvider,
        mobileUrlProvider,
        graphUrlProvider,
        authUrlProvider);
  }

  /**
   * Callers that already hold resolved values can use this static form directly; a null return
   * from the module becomes a NullPointerException.
   */
  public static Network network(
      BaseLibNetworkModule instance,
      Context context,
      PersistentStore persistentStore,
      String appHeader,
      DynamicString mobileHost,
      DynamicString webHost,
      DynamicString localWebHost,
      DynamicString baseUrl,
      DynamicString mobileUrl,
      DynamicString graphUrl,
      DynamicString authUrl) {
    return Preconditions.checkNotNullFromProvides(
        instance.network(
            context,
            persistentStore,
            appHeader,
            mobileHost,
            webHost,
            localWebHost,
            baseUrl,
            mobileUrl,
            graphUrl,
            authUrl));
  }
}
