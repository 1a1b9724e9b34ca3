/*
 * Supplies the device name by calling the module's static deviceName, which needs no module
 * instance, so create always returns one shared factory.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseLibPerAppScopeModule_DeviceNameFactory implements Factory<String> {
  @Override
  public String get() {
    return deviceName();
  }

  public static BaseLibPerAppScopeModule_DeviceNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String deviceName() {
    return Preconditions.checkNotNullFromProvides(BaseLibPerAppScopeModule.deviceName());
  }

  /**
   * Lazy holder: the single instance is built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final BaseLibPerAppScopeModule_DeviceNameFactory INSTANCE = new BaseLibPerAppScopeModule_DeviceNameFactory();
  }
}
