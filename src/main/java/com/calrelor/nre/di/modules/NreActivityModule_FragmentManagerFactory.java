/*
 * Adapts NreActivityModule.fragmentManager to a Factory, so injected objects get the activity's
 * support FragmentManager.
 */
package com.calrelor.nre.di.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NreActivityModule_FragmentManagerFactory
    implements Factory<FragmentManager> {
  private final NreActivityModule module;

  public NreActivityModule_FragmentManagerFactory(NreActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return fragmentManager(module);
  }

  public static NreActivityModule_FragmentManagerFactory create(NreActivityModule module) {
    return new NreActivityModule_FragmentManagerFactory(module);
  }

  /**
   * Each call asks the activity for its support FragmentManager again through the module, and
   * throws NullPointerException if that lookup returns null.
   */
  public static FragmentManager fragmentManager(NreActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fragmentManager());
  }
}
