/*
 * Adapts NreActivityModule.disposableBag to a Factory, handing out the bag that was passed to the
 * module when the subcomponent was created.
 */
package com.calrelor.nre.di.modules;

import com.calrelor.foundation.rx.DisposableBag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NreActivityModule_DisposableBagFactory implements Factory<DisposableBag> {
  private final NreActivityModule module;

  public NreActivityModule_DisposableBagFactory(NreActivityModule module) {
    this.module = module;
  }

  @Override
  public DisposableBag get() {
    return disposableBag(module);
  }

  public static NreActivityModule_DisposableBagFactory create(NreActivityModule module) {
    return new NreActivityModule_DisposableBagFactory(module);
  }

  /**
   * The same bag object comes back on every call; a null bag given to the module ends in
   * NullPointerException here.
   */
  public static DisposableBag disposableBag(NreActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.disposableBag());
  }
}
