/*
 * Dagger MembersInjector for an existing DeviceNameMonitor. It sets the inherited Handler through
 * HotObservable_MembersInjector and then the default device name, taking both from their providers
 * on each injectMembers call.
 */
package com.calrelor.anywhere.login;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceNameMonitor_MembersInjector implements MembersInjector<DeviceNameMonitor> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<String> mDefaultDeviceNameProvider;

  public DeviceNameMonitor_MembersInjector(Provider<Handler> mHandlerProvider,
      Provider<String> mDefaultDeviceNameProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mDefaultDeviceNameProvider = mDefaultDeviceNameProvider;
  }

  public static MembersInjector<DeviceNameMonitor> create(Provider<Handler> mHandlerProvider,
      Provider<String> mDefaultDeviceNameProvider) {
    return new DeviceNameMonitor_MembersInjector(mHandlerProvider, mDefaultDeviceNameProvider);
  }

  @Override
  public void injectMembers(DeviceNameMonitor instance) {
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectMDefaultDeviceName(instance, mDefaultDeviceNameProvider.get());
  }

  /**
   * DeviceNameMonitor_Factory uses this too; the string assigned here is what emitInitData falls
   * back to when Hawk holds no saved name.
   */
  public static void injectMDefaultDeviceName(DeviceNameMonitor instance, String mDefaultDeviceName) {
    instance.mDefaultDeviceName = mDefaultDeviceName;
  }
}
