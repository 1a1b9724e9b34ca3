/*
 * Fills the three injected fields of an existing Auth0CredentialApiInput. injectMembers reads each
 * provider once per call and assigns the values in the order vendor ID, device name,
 * LocationUtils. Auth0CredentialApiInput_Factory uses the same static setters, so both paths write
 * the fields the same way. The setters assign the fields directly, which requires those fields to
 * be visible within this package.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Auth0CredentialApiInput_MembersInjector implements MembersInjector<Auth0CredentialApiInput> {
  private final Provider<String> vendorIdProvider;

  private final Provider<String> deviceNameProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  public Auth0CredentialApiInput_MembersInjector(
      Provider<String> vendorIdProvider,
      Provider<String> deviceNameProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.vendorIdProvider = vendorIdProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  public static MembersInjector<Auth0CredentialApiInput> create(
      Provider<String> vendorIdProvider,
      Provider<String> deviceNameProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new Auth0CredentialApiInput_MembersInjector(vendorIdProvider, deviceNameProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(Auth0CredentialApiInput instance) {
    // Each call pulls new values, so injecting the same instance twice replaces its fields with
    // whatever the providers return the second time.
    injectVendorId(instance, vendorIdProvider.get());
    injectDeviceName(instance, deviceNameProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  public static void injectVendorId(Auth0CredentialApiInput instance, String vendorId) {
    instance.vendorId = vendorId;
  }

  public static void injectDeviceName(Auth0CredentialApiInput instance, String deviceName) {
    instance.deviceName = deviceName;
  }

  public static void injectLocationUtils(Auth0CredentialApiInput instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
