/*
 * Sets the context on an existing ImageNotAvailableDrawables. The value comes either from the
 * stored provider in injectMembers or from the value passed to the static injectContext, which the
 * factory uses.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageNotAvailableDrawables_MembersInjector implements MembersInjector<ImageNotAvailableDrawables> {
  private final Provider<Context> contextProvider;

  public ImageNotAvailableDrawables_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ImageNotAvailableDrawables> create(
      Provider<Context> contextProvider) {
    return new ImageNotAvailableDrawables_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ImageNotAvailableDrawables instance) {
    // A fresh value is requested from the provider on every injection.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ImageNotAvailableDrawables instance, Context context) {
    instance.context = context;
  }
}
