/*
 * Fills the Context and locale country String fields of an existing LocationUtils from two
 * providers. injectMembers pulls one value from each provider per call, while each static inject
 * method sets a single field from a value the caller already holds.
 */
package com.calrelor.baselib.common.system;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationUtils_MembersInjector implements MembersInjector<LocationUtils> {
  private final Provider<Context> mContextProvider;

  private final Provider<String> mLocaleCountryProvider;

  public LocationUtils_MembersInjector(
      Provider<Context> mContextProvider, Provider<String> mLocaleCountryProvider) {
    this.mContextProvider = mContextProvider;
    this.mLocaleCountryProvider = mLocaleCountryProvider;
  }

  public static MembersInjector<LocationUtils> create(
      Provider<Context> mContextProvider, Provider<String> mLocaleCountryProvider) {
    return new LocationUtils_MembersInjector(mContextProvider, mLocaleCountryProvider);
  }

  @Override
  public void injectMembers(LocationUtils instance) {
    // Writes the fields directly, so LocationUtils must keep mContext and mLocaleCountry
    // non-private and in this package.
    instance.mContext = mContextProvider.get();
    instance.mLocaleCountry = mLocaleCountryProvider.get();
  }

  public static void injectMContext(LocationUtils instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMLocaleCountry(
      LocationUtils instance, String mLocaleCountry) {
    instance.mLocaleCountry = mLocaleCountry;
  }
}
