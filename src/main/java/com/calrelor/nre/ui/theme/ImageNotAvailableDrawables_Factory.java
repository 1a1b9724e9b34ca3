/*
 * Builds ImageNotAvailableDrawables objects. Each get() makes a new object with the empty
 * constructor, then sets its context from the provider through the members injector.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageNotAvailableDrawables_Factory implements Factory<ImageNotAvailableDrawables> {
  private final Provider<Context> contextProvider;

  public ImageNotAvailableDrawables_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageNotAvailableDrawables get() {
    // getDrawableResource() works without the context, but getDrawable() needs the injection on
    // the next line.
    ImageNotAvailableDrawables instance = newInstance();
    ImageNotAvailableDrawables_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ImageNotAvailableDrawables_Factory create(Provider<Context> contextProvider) {
    return new ImageNotAvailableDrawables_Factory(contextProvider);
  }

  public static ImageNotAvailableDrawables newInstance() {
    return new ImageNotAvailableDrawables();
  }
}
