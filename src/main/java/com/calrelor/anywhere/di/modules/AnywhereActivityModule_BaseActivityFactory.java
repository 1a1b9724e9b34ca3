/*
 * Serves the module's BaseActivity through Dagger's Factory interface. Each get() goes through the
 * static baseActivity, which calls the module's provider and rejects a null result with
 * checkNotNullFromProvides, so a module built without an activity fails here.
 */
package com.calrelor.anywhere.di.modules;

import com.calrelor.anywhere.common.activities.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnywhereActivityModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final AnywhereActivityModule module;

  public AnywhereActivityModule_BaseActivityFactory(AnywhereActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return baseActivity(module);
  }

  public static AnywhereActivityModule_BaseActivityFactory create(AnywhereActivityModule module) {
    return new AnywhereActivityModule_BaseActivityFactory(module);
  }

  public static BaseActivity baseActivity(AnywhereActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.baseActivity());
  }
}
