/*
 * Exposes the module's unqualified facebookAppId String as a Dagger Factory. get() delegates to
 * the static facebookAppId, which reads the token through the module and throws a
 * NullPointerException from checkNotNullFromProvides if it is null.
 */
package com.calrelor.anywhere.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnywhereModule_FacebookAppIdFactory implements Factory<String> {
  private final AnywhereModule module;

  public AnywhereModule_FacebookAppIdFactory(AnywhereModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return facebookAppId(module);
  }

  public static AnywhereModule_FacebookAppIdFactory create(AnywhereModule module) {
    return new AnywhereModule_FacebookAppIdFactory(module);
  }

  public static String facebookAppId(AnywhereModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.facebookAppId());
  }
}
