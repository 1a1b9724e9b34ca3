/*
 * Wraps googleServerClientId() as a Dagger Factory. get() and the static googleServerClientId read
 * the token through the module on each call and null-check it with checkNotNullFromProvides before
 * it reaches the sign-in options provider.
 */
package com.calrelor.anywhere.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnywhereModule_GoogleServerClientIdFactory implements Factory<String> {
  private final AnywhereModule module;

  public AnywhereModule_GoogleServerClientIdFactory(AnywhereModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return googleServerClientId(module);
  }

  public static AnywhereModule_GoogleServerClientIdFactory create(AnywhereModule module) {
    return new AnywhereModule_GoogleServerClientIdFactory(module);
  }

  public static String googleServerClientId(AnywhereModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.googleServerClientId());
  }
}
