/*
 * Builds a LocationUtils with its no-argument constructor and sets its context and locale-country
 * string from their providers. The locale-country provider is typed as a plain String, so which
 * string it supplies depends on the qualified binding. Each get() makes a new instance and asks
 * both providers again.
 */
package com.calrelor.baselib.common.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUtils_Factory implements Factory<LocationUtils> {
  private final Provider<Context> mContextProvider;

  private final Provider<String> mLocaleCountryProvider;

  public LocationUtils_Factory(
      Provider<Context> mContextProvider, Provider<String> mLocaleCountryProvider) {
    this.mContextProvider = mContextProvider;
    this.mLocaleCountryProvider = mLocaleCountryProvider;
  }

  @Override
  public LocationUtils get() {
    // The context is set before the locale country; the order does not matter, because
    // getUserCountry reads both only when it is called.
    LocationUtils instance = newInstance();
    LocationUtils_MembersInjector.injectMContext(instance, mContextProvider.get());
    LocationUtils_MembersInjector.injectMLocaleCountry(instance, mLocaleCountryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers.
   */
  public static LocationUtils_Factory create(
      Provider<Context> mContextProvider, Provider<String> mLocaleCountryProvider) {
    return new LocationUtils_Factory(mContextProvider, mLocaleCountryProvider);
  }

  /**
   * Returns an instance with null fields; getUserCountry would throw on the null context before
   * injection.
   */
  public static LocationUtils newInstance() {
    return new LocationUtils();
  }
}
