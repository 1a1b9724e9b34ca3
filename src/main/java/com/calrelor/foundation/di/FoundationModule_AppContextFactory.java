/*
 * Lets Dagger obtain the Context from FoundationModule.appContext(). Both get() and the static
 * appContext() call the module each time and pass the result through checkNotNullFromProvides,
 * which throws if the module returned null.
 */
package com.calrelor.foundation.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoundationModule_AppContextFactory implements Factory<Context> {
  private final FoundationModule module;

  public FoundationModule_AppContextFactory(FoundationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return appContext(module);
  }

  public static FoundationModule_AppContextFactory create(FoundationModule module) {
    return new FoundationModule_AppContextFactory(module);
  }

  public static Context appContext(FoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appContext());
  }
}
