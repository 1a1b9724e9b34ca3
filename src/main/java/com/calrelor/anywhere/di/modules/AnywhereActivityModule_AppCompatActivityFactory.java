/*
 * Wraps the module's appCompatActivity() provider in a Dagger Factory. get() delegates to the
 * static appCompatActivity, which reads the stored activity from the module and throws a
 * NullPointerException through checkNotNullFromProvides if that value is null.
 */
package com.calrelor.anywhere.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnywhereActivityModule_AppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final AnywhereActivityModule module;

  public AnywhereActivityModule_AppCompatActivityFactory(AnywhereActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return appCompatActivity(module);
  }

  public static AnywhereActivityModule_AppCompatActivityFactory create(AnywhereActivityModule module) {
    return new AnywhereActivityModule_AppCompatActivityFactory(module);
  }

  public static AppCompatActivity appCompatActivity(AnywhereActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appCompatActivity());
  }
}
