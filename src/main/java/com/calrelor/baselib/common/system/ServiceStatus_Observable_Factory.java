/*
 * Builds a ServiceStatus.Observable. get constructs it empty, then sets the Handler declared on
 * HotObservable through HotObservable_MembersInjector, and then sets the network and maintenance
 * sources through ServiceStatus_Observable_MembersInjector. Each get pulls new values from the
 * three providers.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceStatus_Observable_Factory implements Factory<ServiceStatus.Observable> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<NetworkObservable> networkObservableProvider;

  private final Provider<MaintenanceObservable> maintenanceObservableProvider;

  public ServiceStatus_Observable_Factory(Provider<Handler> mHandlerProvider,
      Provider<NetworkObservable> networkObservableProvider,
      Provider<MaintenanceObservable> maintenanceObservableProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.networkObservableProvider = networkObservableProvider;
    this.maintenanceObservableProvider = maintenanceObservableProvider;
  }

  @Override
  public ServiceStatus.Observable get() {
    // All three fields are set before the instance is returned. start calls get on
    // networkObservable and maintenanceObservable, so start needs an instance built here or passed
    // through injectMembers.
    ServiceStatus.Observable instance = newInstance();
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    ServiceStatus_Observable_MembersInjector.injectNetworkObservable(instance, networkObservableProvider.get());
    ServiceStatus_Observable_MembersInjector.injectMaintenanceObservable(instance, maintenanceObservableProvider.get());
    return instance;
  }

  public static ServiceStatus_Observable_Factory create(Provider<Handler> mHandlerProvider,
      Provider<NetworkObservable> networkObservableProvider,
      Provider<MaintenanceObservable> maintenanceObservableProvider) {
    return new ServiceStatus_Observable_Factory(mHandlerProvider, networkObservableProvider, maintenanceObservableProvider);
  }

  /**
   * Returns an instance whose fields are all still unset.
   */
  public static ServiceStatus.Observable newInstance() {
    return new ServiceStatus.Observable();
  }
}
