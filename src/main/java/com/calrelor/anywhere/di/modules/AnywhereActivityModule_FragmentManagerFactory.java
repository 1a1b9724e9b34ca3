/*
 * Supplies the activity's FragmentManager on demand. get() uses the static fragmentManager, which
 * calls the module method each time, so getSupportFragmentManager() runs anew on every request;
 * checkNotNullFromProvides rejects a null manager.
 */
package com.calrelor.anywhere.di.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnywhereActivityModule_FragmentManagerFactory implements Factory<FragmentManager> {
  private final AnywhereActivityModule module;

  public AnywhereActivityModule_FragmentManagerFactory(AnywhereActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return fragmentManager(module);
  }

  public static AnywhereActivityModule_FragmentManagerFactory create(AnywhereActivityModule module) {
    return new AnywhereActivityModule_FragmentManagerFactory(module);
  }

  public static FragmentManager fragmentManager(AnywhereActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fragmentManager());
  }
}
