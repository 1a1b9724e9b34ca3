/*
 * Creates CredentialApiInput objects. get builds the object with its no-argument constructor and
 * fills five fields through the static setters of CredentialApiInput_MembersInjector. Three of
 * them are Strings from providers (client ID, device name, locale language), one is the
 * PersistentStore, and one is a lazy LocationUtils wrapper. create wraps the five providers, and
 * newInstance returns the object with no fields injected.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.LocationUtils;
import com.calrelor.baselib.common.system.PersistentStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialApiInput_Factory implements Factory<CredentialApiInput> {
  /**
   * The three String providers share a type, so only their constructor position tells them apart:
   * client ID, then device name, then locale language. Swapping arguments in create would silently
   * put values in the wrong fields.
   */
  private final Provider<String> mClientIdProvider;

  private final Provider<String> mDeviceNameProvider;

  private final Provider<String> mLocaleLanguageProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<LocationUtils> mLocationUtilsProvider;

  public CredentialApiInput_Factory(Provider<String> mClientIdProvider,
      Provider<String> mDeviceNameProvider, Provider<String> mLocaleLanguageProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<LocationUtils> mLocationUtilsProvider) {
    this.mClientIdProvider = mClientIdProvider;
    this.mDeviceNameProvider = mDeviceNameProvider;
    this.mLocaleLanguageProvider = mLocaleLanguageProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mLocationUtilsProvider = mLocationUtilsProvider;
  }

  @Override
  public CredentialApiInput get() {
    CredentialApiInput instance = newInstance();
    CredentialApiInput_MembersInjector.injectMClientId(instance, mClientIdProvider.get());
    CredentialApiInput_MembersInjector.injectMDeviceName(instance, mDeviceNameProvider.get());
    CredentialApiInput_MembersInjector.injectMLocaleLanguage(instance, mLocaleLanguageProvider.get());
    CredentialApiInput_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    // DoubleCheck.lazy wraps the provider, so LocationUtils is not built here. The first get on
    // the Lazy resolves it, and later calls reuse that object. Each CredentialApiInput gets its
    // own wrapper, so two inputs hold different LocationUtils objects unless the provider returns
    // a shared one.
    CredentialApiInput_MembersInjector.injectMLocationUtils(instance, DoubleCheck.lazy(mLocationUtilsProvider));
    return instance;
  }

  public static CredentialApiInput_Factory create(Provider<String> mClientIdProvider,
      Provider<String> mDeviceNameProvider, Provider<String> mLocaleLanguageProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<LocationUtils> mLocationUtilsProvider) {
    return new CredentialApiInput_Factory(mClientIdProvider, mDeviceNameProvider, mLocaleLanguageProvider, mPersistentStoreProvider, mLocationUtilsProvider);
  }

  public static CredentialApiInput newInstance() {
    return new CredentialApiInput();
  }
}
