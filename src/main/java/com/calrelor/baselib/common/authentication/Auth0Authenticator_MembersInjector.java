/*
 * Fills the configuration, context and locale fields of an Auth0Authenticator that already exists,
 * for Dagger's MembersInjector interface. injectMembers resolves each provider once per call and
 * hands the value to a static setter. Auth0Authenticator_Factory.get() also calls these static
 * setters directly.
 */
package com.calrelor.baselib.common.authentication;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Auth0Authenticator_MembersInjector implements MembersInjector<Auth0Authenticator> {
  private final Provider<Auth0Configuration> configurationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> localeProvider;

  public Auth0Authenticator_MembersInjector(
      Provider<Auth0Configuration> configurationProvider,
      Provider<Context> contextProvider,
      Provider<String> localeProvider) {
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<Auth0Authenticator> create(
      Provider<Auth0Configuration> configurationProvider,
      Provider<Context> contextProvider,
      Provider<String> localeProvider) {
    return new Auth0Authenticator_MembersInjector(configurationProvider, contextProvider, localeProvider);
  }

  @Override
  public void injectMembers(Auth0Authenticator instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectContext(instance, contextProvider.get());
    injectLocale(instance, localeProvider.get());
  }

  /**
   * These are plain field writes with no checks, so a null value is stored as is. The target
   * fields must stay non-private for this class to reach them.
   */
  public static void injectConfiguration(Auth0Authenticator instance,
      Auth0Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectContext(Auth0Authenticator instance, Context context) {
    instance.context = context;
  }

  public static void injectLocale(Auth0Authenticator instance, String locale) {
    instance.locale = locale;
  }
}
