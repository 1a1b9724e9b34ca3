/*
 * Provides the activity as a plain Context. get() routes through the static context, which calls
 * the module method and null-checks the result with checkNotNullFromProvides before handing it to
 * whoever requested a Context.
 */
package com.calrelor.anywhere.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnywhereActivityModule_ContextFactory implements Factory<Context> {
  private final AnywhereActivityModule module;

  public AnywhereActivityModule_ContextFactory(AnywhereActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static AnywhereActivityModule_ContextFactory create(AnywhereActivityModule module) {
    return new AnywhereActivityModule_ContextFactory(module);
  }

  public static Context context(AnywhereActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
