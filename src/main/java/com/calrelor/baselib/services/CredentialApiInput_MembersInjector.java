/*
 * Fills the injectable fields of a CredentialApiInput from five providers: three strings, a
 * PersistentStore and a LocationUtils. The constructor and create only store the providers.
 * injectMembers resolves each string and the store when it is called, then writes them through the
 * static setters. Other code can also call those setters directly on an already built instance.
 * LocationUtils is not resolved here but wrapped in a Lazy, so its provider is consulted only when
 * the instance first asks for it.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.LocationUtils;
import com.calrelor.baselib.common.system.PersistentStore;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CredentialApiInput_MembersInjector implements MembersInjector<CredentialApiInput> {
  /**
   * The three String providers are told apart only by position, so the constructor and create must
   * receive them in client id, device name, locale language order; swapping two still compiles but
   * assigns the wrong values.
   */
  private final Provider<String> mClientIdProvider;

  private final Provider<String> mDeviceNameProvider;

  private final Provider<String> mLocaleLanguageProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<LocationUtils> mLocationUtilsProvider;

  public CredentialApiInput_MembersInjector(Provider<String> mClientIdProvider,
      Provider<String> mDeviceNameProvider, Provider<String> mLocaleLanguageProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<LocationUtils> mLocationUtilsProvider) {
    this.mClientIdProvider = mClientIdProvider;
    this.mDeviceNameProvider = mDeviceNameProvider;
    this.mLocaleLanguageProvider = mLocaleLanguageProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mLocationUtilsProvider = mLocationUtilsProvider;
  }

  public static MembersInjector<CredentialApiInput> create(Provider<String> mClientIdProvider,
      Provider<String> mDeviceNameProvider, Provider<String> mLocaleLanguageProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<LocationUtils> mLocationUtilsProvider) {
    return new CredentialApiInput_MembersInjector(mClientIdProvider, mDeviceNameProvider, mLocaleLanguageProvider, mPersistentStoreProvider, mLocationUtilsProvider);
  }

  @Override
  public void injectMembers(CredentialApiInput instance) {
    injectMClientId(instance, mClientIdProvider.get());
    injectMDeviceName(instance, mDeviceNameProvider.get());
    injectMLocaleLanguage(instance, mLocaleLanguageProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
    // DoubleCheck.lazy defers the LocationUtils lookup until get() is first called on the Lazy,
    // and then caches that result for later calls.
    injectMLocationUtils(instance, DoubleCheck.lazy(mLocationUtilsProvider));
  }

  /**
   * Static, so a factory can set the field without an injector object; the Object argument is cast
   * to CredentialApiInput, so any other type fails with ClassCastException.
   */
  public static void injectMClientId(Object instance, String mClientId) {
    ((CredentialApiInput) instance).mClientId = mClientId;
  }

  public static void injectMDeviceName(Object instance, String mDeviceName) {
    ((CredentialApiInput) instance).mDeviceName = mDeviceName;
  }

  public static void injectMLocaleLanguage(Object instance, String mLocaleLanguage) {
    ((CredentialApiInput) instance).mLocaleLanguage = mLocaleLanguage;
  }

  public static void injectMPersistentStore(Object instance, PersistentStore mPersistentStore) {
    ((CredentialApiInput) instance).mPersistentStore = mPersistentStore;
  }

  public static void injectMLocationUtils(Object instance, Lazy<LocationUtils> mLocationUtils) {
    ((CredentialApiInput) instance).mLocationUtils = mLocationUtils;
  }
}
