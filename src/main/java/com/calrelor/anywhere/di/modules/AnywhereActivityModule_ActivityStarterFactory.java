/*
 * Exposes AnywhereActivityModule.activityStarter() as a Dagger Factory. Both get() and the static
 * activityStarter call the module method on each use and pass its result through
 * checkNotNullFromProvides, which throws a NullPointerException if the module returns null.
 */
package com.calrelor.anywhere.di.modules;

import com.calrelor.anywhere.common.ActivityStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnywhereActivityModule_ActivityStarterFactory implements Factory<ActivityStarter> {
  private final AnywhereActivityModule module;

  public AnywhereActivityModule_ActivityStarterFactory(AnywhereActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityStarter get() {
    return activityStarter(module);
  }

  public static AnywhereActivityModule_ActivityStarterFactory create(AnywhereActivityModule module) {
    return new AnywhereActivityModule_ActivityStarterFactory(module);
  }

  public static ActivityStarter activityStarter(AnywhereActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityStarter());
  }
}
