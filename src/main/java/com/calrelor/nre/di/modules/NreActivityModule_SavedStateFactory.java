/*
 * Dagger Factory that returns the Bundle from NreActivityModule.savedState() on each get(). Unlike
 * the navigator factories it does no null check, so a null Bundle is passed on as is.
 */
package com.calrelor.nre.di.modules;

import android.os.Bundle;

import dagger.internal.Factory;

public final class NreActivityModule_SavedStateFactory implements Factory<Bundle> {
  private final NreActivityModule module;

  public NreActivityModule_SavedStateFactory(NreActivityModule module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return savedState(module);
  }

  public static NreActivityModule_SavedStateFactory create(NreActivityModule module) {
    return new NreActivityModule_SavedStateFactory(module);
  }

  public static Bundle savedState(NreActivityModule instance) {
    return instance.savedState();
  }
}
