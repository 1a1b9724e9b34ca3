/*
 * Dagger Factory that creates a DeviceNameMonitor and injects two values into it. The Handler is a
 * field declared on the HotObservable superclass and is set through HotObservable_MembersInjector.
 * The default device name string is set through DeviceNameMonitor_MembersInjector. The Handler is
 * injected first, then the subclass field.
 */
package com.calrelor.anywhere.login;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceNameMonitor_Factory implements Factory<DeviceNameMonitor> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<String> mDefaultDeviceNameProvider;

  public DeviceNameMonitor_Factory(Provider<Handler> mHandlerProvider,
      Provider<String> mDefaultDeviceNameProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mDefaultDeviceNameProvider = mDefaultDeviceNameProvider;
  }

  @Override
  public DeviceNameMonitor get() {
    // newInstance leaves both fields unset, so get is the path that returns a monitor ready to
    // use.
    DeviceNameMonitor instance = newInstance();
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    DeviceNameMonitor_MembersInjector.injectMDefaultDeviceName(instance, mDefaultDeviceNameProvider.get());
    return instance;
  }

  public static DeviceNameMonitor_Factory create(Provider<Handler> mHandlerProvider,
      Provider<String> mDefaultDeviceNameProvider) {
    return new DeviceNameMonitor_Factory(mHandlerProvider, mDefaultDeviceNameProvider);
  }

  public static DeviceNameMonitor newInstance() {
    return new DeviceNameMonitor();
  }
}
