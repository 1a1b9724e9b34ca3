/*
 * Adapts NreActivityModule.context to a Factory, so the activity is served wherever a plain
 * Context is injected.
 */
package com.calrelor.nre.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NreActivityModule_ContextFactory implements Factory<Context> {
  private final NreActivityModule module;

  public NreActivityModule_ContextFactory(NreActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static NreActivityModule_ContextFactory create(NreActivityModule module) {
    return new NreActivityModule_ContextFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, which happens only if the module was
   * built with a null activity.
   */
  public static Context context(NreActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
