/*
 * Lets Dagger obtain a Handler from FoundationModule.handler(), with a null check that throws on
 * null. The module builds a new Handler on each call, so every get() yields a distinct Handler.
 */
package com.calrelor.foundation.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoundationModule_HandlerFactory implements Factory<Handler> {
  private final FoundationModule module;

  public FoundationModule_HandlerFactory(FoundationModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return handler(module);
  }

  public static FoundationModule_HandlerFactory create(FoundationModule module) {
    return new FoundationModule_HandlerFactory(module);
  }

  public static Handler handler(FoundationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.handler());
  }
}
