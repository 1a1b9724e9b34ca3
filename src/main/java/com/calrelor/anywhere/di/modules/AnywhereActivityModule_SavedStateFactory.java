/*
 * Hands the module's saved-state Bundle to Dagger through get() or the static savedState. Unlike
 * the sibling factories this one applies no null check, so a null bundle stored in the module
 * reaches its consumers as null.
 */
package com.calrelor.anywhere.di.modules;

import android.os.Bundle;

import dagger.internal.Factory;

public final class AnywhereActivityModule_SavedStateFactory implements Factory<Bundle> {
  private final AnywhereActivityModule module;

  public AnywhereActivityModule_SavedStateFactory(AnywhereActivityModule module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return savedState(module);
  }

  public static AnywhereActivityModule_SavedStateFactory create(AnywhereActivityModule module) {
    return new AnywhereActivityModule_SavedStateFactory(module);
  }

  public static Bundle savedState(AnywhereActivityModule instance) {
    return instance.savedState();
  }
}
