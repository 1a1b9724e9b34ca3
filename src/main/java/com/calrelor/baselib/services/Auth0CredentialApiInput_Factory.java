/*
 * Builds Auth0CredentialApiInput objects. get creates an empty instance with the no-argument
 * constructor, then sets the vendor ID, device name and LocationUtils through the static setters
 * of Auth0CredentialApiInput_MembersInjector. It pulls a value from each provider on every call.
 * create only wraps the providers, and newInstance returns a bare object with none of the three
 * fields set.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Auth0CredentialApiInput_Factory implements Factory<Auth0CredentialApiInput> {
  private final Provider<String> vendorIdProvider;

  private final Provider<String> deviceNameProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  public Auth0CredentialApiInput_Factory(
      Provider<String> vendorIdProvider,
      Provider<String> deviceNameProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.vendorIdProvider = vendorIdProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public Auth0CredentialApiInput get() {
    // The fields are assigned after construction, so the constructor cannot read any of them.
    Auth0CredentialApiInput instance = newInstance();
    Auth0CredentialApiInput_MembersInjector.injectVendorId(instance, vendorIdProvider.get());
    Auth0CredentialApiInput_MembersInjector.injectDeviceName(instance, deviceNameProvider.get());
    Auth0CredentialApiInput_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
    return instance;
  }

  public static Auth0CredentialApiInput_Factory create(Provider<String> vendorIdProvider,
      Provider<String> deviceNameProvider, Provider<LocationUtils> locationUtilsProvider) {
    return new Auth0CredentialApiInput_Factory(vendorIdProvider, deviceNameProvider, locationUtilsProvider);
  }

  public static Auth0CredentialApiInput newInstance() {
    return new Auth0CredentialApiInput();
  }
}
