/*
 * Sets the launcher field of an existing ImageGalleryDialog, asking the provider for a Launcher on
 * each injectMembers call; the dialog factory also calls the static injectLauncher right after
 * constructing a dialog.
 */
package com.calrelor.nre.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageGalleryDialog_MembersInjector implements MembersInjector<ImageGalleryDialog> {
  private final Provider<ImageGalleryDialog.Launcher> launcherProvider;

  public ImageGalleryDialog_MembersInjector(
      Provider<ImageGalleryDialog.Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ImageGalleryDialog> create(
      Provider<ImageGalleryDialog.Launcher> launcherProvider) {
    return new ImageGalleryDialog_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(ImageGalleryDialog instance) {
    injectLauncher(instance, launcherProvider.get());
  }

  public static void injectLauncher(ImageGalleryDialog instance,
      ImageGalleryDialog.Launcher launcher) {
    instance.launcher = launcher;
  }
}
