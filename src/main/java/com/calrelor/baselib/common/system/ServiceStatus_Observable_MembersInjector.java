/*
 * Injects into a ServiceStatus.Observable that already exists. injectMembers fetches a Handler, a
 * NetworkObservable and a MaintenanceObservable from its providers and assigns them. The Handler
 * goes through the HotObservable injector, and the other two go through the static setters here,
 * which the factory also uses.
 */
package com.calrelor.baselib.common.system;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceStatus_Observable_MembersInjector implements MembersInjector<ServiceStatus.Observable> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<NetworkObservable> networkObservableProvider;

  private final Provider<MaintenanceObservable> maintenanceObservableProvider;

  public ServiceStatus_Observable_MembersInjector(Provider<Handler> mHandlerProvider,
      Provider<NetworkObservable> networkObservableProvider,
      Provider<MaintenanceObservable> maintenanceObservableProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.networkObservableProvider = networkObservableProvider;
    this.maintenanceObservableProvider = maintenanceObservableProvider;
  }

  public static MembersInjector<ServiceStatus.Observable> create(Provider<Handler> mHandlerProvider,
      Provider<NetworkObservable> networkObservableProvider,
      Provider<MaintenanceObservable> maintenanceObservableProvider) {
    return new ServiceStatus_Observable_MembersInjector(mHandlerProvider, networkObservableProvider, maintenanceObservableProvider);
  }

  @Override
  public void injectMembers(ServiceStatus.Observable instance) {
    // The Handler field belongs to the HotObservable base class, so its setter comes from that
    // class's injector.
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectNetworkObservable(instance, networkObservableProvider.get());
    injectMaintenanceObservable(instance, maintenanceObservableProvider.get());
  }

  /**
   * Assigns the field directly. Replacing it after start has run leaves the existing subscription
   * on the old source, while isAvailable reads the new one.
   */
  public static void injectNetworkObservable(ServiceStatus.Observable instance, NetworkObservable networkObservable) {
    instance.networkObservable = networkObservable;
  }

  public static void injectMaintenanceObservable(ServiceStatus.Observable instance,
      MaintenanceObservable maintenanceObservable) {
    instance.maintenanceObservable = maintenanceObservable;
  }
}
