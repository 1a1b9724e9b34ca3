/*
 * Supplies the vendor id string: each get pulls a Context and a Config.Build from their providers
 * and passes both to the module's vendorId, which joins the application id with the device's
 * Android ID.
 */
package com.calrelor.baselib.di.modules;

import android.content.Context;

import com.calrelor.foundation.system.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibPerAppScopeModule_VendorIdFactory implements Factory<String> {
  private final BaseLibPerAppScopeModule module;

  /**
   * Context the module uses to reach the content resolver that holds the Android ID.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Config.Build> buildConfigProvider;

  public BaseLibPerAppScopeModule_VendorIdFactory(BaseLibPerAppScopeModule module,
      Provider<Context> contextProvider, Provider<Config.Build> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public String get() {
    return vendorId(module, contextProvider.get(), buildConfigProvider.get());
  }

  public static BaseLibPerAppScopeModule_VendorIdFactory create(BaseLibPerAppScopeModule module,
      Provider<Context> contextProvider, Provider<Config.Build> buildConfigProvider) {
    return new BaseLibPerAppScopeModule_VendorIdFactory(module, contextProvider, buildConfigProvider);
  }

  public static String vendorId(BaseLibPerAppScopeModule instance, Context context,
      Config.Build buildConfig) {
    // Only a null result from the module throws, and the string concatenation in vendorId always
    // yields a non-null string.
    return Preconditions.checkNotNullFromProvides(instance.vendorId(context, buildConfig));
  }
}
