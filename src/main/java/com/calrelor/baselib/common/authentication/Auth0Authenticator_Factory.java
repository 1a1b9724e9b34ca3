/*
 * Builds Auth0Authenticator objects for Dagger. get() calls the no-argument constructor and then
 * writes configuration, context and locale straight into the new object through the static setters
 * of Auth0Authenticator_MembersInjector. The factory keeps only its three providers, so every
 * get() returns a fresh object and asks each provider again.
 */
package com.calrelor.baselib.common.authentication;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Auth0Authenticator_Factory implements Factory<Auth0Authenticator> {
  private final Provider<Auth0Configuration> configurationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> localeProvider;

  public Auth0Authenticator_Factory(
      Provider<Auth0Configuration> configurationProvider,
      Provider<Context> contextProvider,
      Provider<String> localeProvider) {
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Auth0Authenticator get() {
    // The object is constructed before the three fields are set, so its constructor cannot rely on
    // configuration, context or locale.
    Auth0Authenticator instance = newInstance();
    Auth0Authenticator_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    Auth0Authenticator_MembersInjector.injectContext(instance, contextProvider.get());
    Auth0Authenticator_MembersInjector.injectLocale(instance, localeProvider.get());
    return instance;
  }

  public static Auth0Authenticator_Factory create(
      Provider<Auth0Configuration> configurationProvider,
      Provider<Context> contextProvider,
      Provider<String> localeProvider) {
    return new Auth0Authenticator_Factory(configurationProvider, contextProvider, localeProvider);
  }

  /**
   * An object built only through this method has none of its injected fields set.
   */
  public static Auth0Authenticator newInstance() {
    return new Auth0Authenticator();
  }
}
