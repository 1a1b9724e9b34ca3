/*
 * Hands out the DisposableBag held by the module. get() delegates to the static disposableBag,
 * which returns the module's stored bag after checkNotNullFromProvides confirms it is not null, so
 * every consumer shares that one bag.
 */
package com.calrelor.anywhere.di.modules;

import com.calrelor.foundation.rx.DisposableBag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnywhereActivityModule_DisposableBagFactory implements Factory<DisposableBag> {
  private final AnywhereActivityModule module;

  public AnywhereActivityModule_DisposableBagFactory(AnywhereActivityModule module) {
    this.module = module;
  }

  @Override
  public DisposableBag get() {
    return disposableBag(module);
  }

  public static AnywhereActivityModule_DisposableBagFactory create(AnywhereActivityModule module) {
    return new AnywhereActivityModule_DisposableBagFactory(module);
  }

  public static DisposableBag disposableBag(AnywhereActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.disposableBag());
  }
}
