package com.calrelor.anywhere.di.modules;

import android.content.Context;

import com.calrelor.baselib.common.authentication.Auth0Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the Auth0Configuration binding. get() obtains a Context from the injected provider and
 * passes it with the module to the static auth0Configuration. That method calls the module method
 * and rejects a null result through checkNotNullFromProvides. Because the module method builds
 * fresh maps each time, every get() yields a new configuration object.
 */
public final class AnywhereModule_Auth0ConfigurationFactory implements Factory<Auth0Configuration> {
  private final AnywhereModule module;

  private final Provider<Context> contextProvider;

  public AnywhereModule_Auth0ConfigurationFactory(AnywhereModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Auth0Configuration get() {
    return auth0Configuration(module, contextProvider.get());
  }

  public static AnywhereModule_Auth0ConfigurationFactory create(AnywhereModule module,
      Provider<Context> contextProvider) {
    return new AnywhereModule_Auth0ConfigurationFactory(module, contextProvider);
  }

  public static Auth0Configuration auth0Configuration(AnywhereModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.auth0Configuration(context));
  }
}
