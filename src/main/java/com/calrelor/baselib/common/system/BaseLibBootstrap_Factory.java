/*
 * Builds a BaseLibBootstrap for Dagger by calling the no-argument constructor and then setting its
 * four injected fields from their providers. The fields are set through the members injector's
 * static setters, so construction and field injection share one code path. Each get() makes a new
 * instance and asks every provider again; whether those values are shared depends on how the
 * providers are bound.
 */
package com.calrelor.baselib.common.system;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseLibBootstrap_Factory implements Factory<BaseLibBootstrap> {
  private final Provider<NetworkMonitor> mNetworkMonitorProvider;

  private final Provider<MaintenanceObservable> mMaintenanceObservableProvider;

  private final Provider<BaseLibBootstrap.SignOutEntry> mSignOutEntryProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  public BaseLibBootstrap_Factory(
      Provider<NetworkMonitor> mNetworkMonitorProvider,
      Provider<MaintenanceObservable> mMaintenanceObservableProvider,
      Provider<BaseLibBootstrap.SignOutEntry> mSignOutEntryProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider) {
    this.mNetworkMonitorProvider = mNetworkMonitorProvider;
    this.mMaintenanceObservableProvider = mMaintenanceObservableProvider;
    this.mSignOutEntryProvider = mSignOutEntryProvider;
    this.mServiceStatusObservableProvider = mServiceStatusObservableProvider;
  }

  @Override
  public BaseLibBootstrap get() {
    // All four fields are set before the instance is returned, because getEntries and the inner
    // entries read them.
    BaseLibBootstrap instance = newInstance();
    BaseLibBootstrap_MembersInjector.injectMNetworkMonitor(instance, mNetworkMonitorProvider.get());
    BaseLibBootstrap_MembersInjector.injectMMaintenanceObservable(
        instance, mMaintenanceObservableProvider.get());
    BaseLibBootstrap_MembersInjector.injectMSignOutEntry(instance, mSignOutEntryProvider.get());
    BaseLibBootstrap_MembersInjector.injectMServiceStatusObservable(
        instance, mServiceStatusObservableProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component; it only stores the providers and does not call any of
   * them yet.
   */
  public static BaseLibBootstrap_Factory create(
      Provider<NetworkMonitor> mNetworkMonitorProvider,
      Provider<MaintenanceObservable> mMaintenanceObservableProvider,
      Provider<BaseLibBootstrap.SignOutEntry> mSignOutEntryProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider) {
    return new BaseLibBootstrap_Factory(mNetworkMonitorProvider, mMaintenanceObservableProvider, mSignOutEntryProvider, mServiceStatusObservableProvider);
  }

  /**
   * Returns an instance with no fields set; callers must inject it before use.
   */
  public static BaseLibBootstrap newInstance() {
    return new BaseLibBootstrap();
  }
}
