/*
 * Hands the module's TimeZone to the dependency graph; each get calls timeZone on the held module
 * again, so no instance is cached here.
 */
package com.calrelor.baselib.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.TimeZone;

public final class BaseLibNoScopeModule_TimeZoneFactory implements Factory<TimeZone> {
  private final BaseLibNoScopeModule module;

  public BaseLibNoScopeModule_TimeZoneFactory(BaseLibNoScopeModule module) {
    this.module = module;
  }

  @Override
  public TimeZone get() {
    return timeZone(module);
  }

  public static BaseLibNoScopeModule_TimeZoneFactory create(BaseLibNoScopeModule module) {
    return new BaseLibNoScopeModule_TimeZoneFactory(module);
  }

  public static TimeZone timeZone(BaseLibNoScopeModule instance) {
    // Rejects a null TimeZone from the module by throwing instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.timeZone());
  }
}
