/*
 * Creates ImageGalleryDialog instances for Dagger: get builds a bare dialog, then sets its
 * launcher field, asking the provider for a Launcher on every call.
 */
package com.calrelor.nre.ui.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageGalleryDialog_Factory implements Factory<ImageGalleryDialog> {
  private final Provider<ImageGalleryDialog.Launcher> launcherProvider;

  public ImageGalleryDialog_Factory(Provider<ImageGalleryDialog.Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ImageGalleryDialog get() {
    ImageGalleryDialog instance = newInstance();
    ImageGalleryDialog_MembersInjector.injectLauncher(instance, launcherProvider.get());
    return instance;
  }

  public static ImageGalleryDialog_Factory create(
      Provider<ImageGalleryDialog.Launcher> launcherProvider) {
    return new ImageGalleryDialog_Factory(launcherProvider);
  }

  /**
   * Returns a dialog whose launcher field is still null.
   */
  public static ImageGalleryDialog newInstance() {
    return new ImageGalleryDialog();
  }
}
