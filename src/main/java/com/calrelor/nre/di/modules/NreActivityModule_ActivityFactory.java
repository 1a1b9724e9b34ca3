/*
 * Adapts NreActivityModule.activity to a Factory, so the subcomponent can get the activity on
 * demand from the module it was built with.
 */
package com.calrelor.nre.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NreActivityModule_ActivityFactory implements Factory<AppCompatActivity> {
  private final NreActivityModule module;

  public NreActivityModule_ActivityFactory(NreActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return activity(module);
  }

  public static NreActivityModule_ActivityFactory create(NreActivityModule module) {
    return new NreActivityModule_ActivityFactory(module);
  }

  /**
   * Calls the module each time and throws NullPointerException if it returns null, so a null
   * activity given to the module fails here.
   */
  public static AppCompatActivity activity(NreActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity());
  }
}
