/*
 * Fills the four injected fields of an existing BaseLibBootstrap from their providers.
 * injectMembers calls each provider once and passes the value to a static setter. The factory
 * reuses those same setters when it builds new instances. The setters write the package-private
 * fields directly and check nothing, so a null value is stored as null.
 */
package com.calrelor.baselib.common.system;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLibBootstrap_MembersInjector implements MembersInjector<BaseLibBootstrap> {
  private final Provider<NetworkMonitor> mNetworkMonitorProvider;

  private final Provider<MaintenanceObservable> mMaintenanceObservableProvider;

  private final Provider<BaseLibBootstrap.SignOutEntry> mSignOutEntryProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  public BaseLibBootstrap_MembersInjector(
      Provider<NetworkMonitor> mNetworkMonitorProvider,
      Provider<MaintenanceObservable> mMaintenanceObservableProvider,
      Provider<BaseLibBootstrap.SignOutEntry> mSignOutEntryProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider) {
    this.mNetworkMonitorProvider = mNetworkMonitorProvider;
    this.mMaintenanceObservableProvider = mMaintenanceObservableProvider;
    this.mSignOutEntryProvider = mSignOutEntryProvider;
    this.mServiceStatusObservableProvider = mServiceStatusObservableProvider;
  }

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BaseLibBootstrap> create(
      Provider<NetworkMonitor> mNetworkMonitorProvider,
      Provider<MaintenanceObservable> mMaintenanceObservableProvider,
      Provider<BaseLibBootstrap.SignOutEntry> mSignOutEntryProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider) {
    return new BaseLibBootstrap_MembersInjector(mNetworkMonitorProvider, mMaintenanceObservableProvider, mSignOutEntryProvider, mServiceStatusObservableProvider);
  }

  /**
   * Pulls one value from each provider in field order and assigns it, replacing any values already
   * in the fields.
   */
  @Override
  public void injectMembers(BaseLibBootstrap instance) {
    injectMNetworkMonitor(instance, mNetworkMonitorProvider.get());
    injectMMaintenanceObservable(instance, mMaintenanceObservableProvider.get());
    injectMSignOutEntry(instance, mSignOutEntryProvider.get());
    injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
  }

  /**
   * Static so the factory can set a field without building an injector; it needs the class to
   * share the package with BaseLibBootstrap.
   */
  public static void injectMNetworkMonitor(
      BaseLibBootstrap instance, NetworkMonitor mNetworkMonitor) {
    instance.mNetworkMonitor = mNetworkMonitor;
  }

  public static void injectMMaintenanceObservable(
      BaseLibBootstrap instance, MaintenanceObservable mMaintenanceObservable) {
    instance.mMaintenanceObservable = mMaintenanceObservable;
  }

  /**
   * Sets the shared sign-out entry that getEntries adds to every list it returns.
   */
  public static void injectMSignOutEntry(
      BaseLibBootstrap instance, BaseLibBootstrap.SignOutEntry mSignOutEntry) {
    instance.mSignOutEntry = mSignOutEntry;
  }

  public static void injectMServiceStatusObservable(
      BaseLibBootstrap instance, ServiceStatus.Observable mServiceStatusObservable) {
    instance.mServiceStatusObservable = mServiceStatusObservable;
  }
}
