/*
 * Supplies ImageGalleryDialog.Launcher instances for Dagger by calling the empty constructor and
 * then filling the injected fields through the members injector's static setters. The dialog
 * dependency is handed over as the provider itself, while the activity and fragment manager are
 * resolved once per Launcher. Because the dialog is not resolved here, a dialog and its Launcher
 * can depend on each other without building each other endlessly.
 */
package com.calrelor.nre.ui.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageGalleryDialog_Launcher_Factory implements Factory<ImageGalleryDialog.Launcher> {
  private final Provider<ImageGalleryDialog> dialogProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public ImageGalleryDialog_Launcher_Factory(Provider<ImageGalleryDialog> dialogProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.dialogProvider = dialogProvider;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ImageGalleryDialog.Launcher get() {
    ImageGalleryDialog.Launcher instance = newInstance();
    // Passes the provider, not a dialog, so no dialog exists until launch asks for one.
    ImageGalleryDialog_Launcher_MembersInjector.injectDialogProvider(instance, dialogProvider);
    ImageGalleryDialog_Launcher_MembersInjector.injectActivity(instance, activityProvider.get());
    ImageGalleryDialog_Launcher_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    return instance;
  }

  public static ImageGalleryDialog_Launcher_Factory create(
      Provider<ImageGalleryDialog> dialogProvider, Provider<AppCompatActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ImageGalleryDialog_Launcher_Factory(dialogProvider, activityProvider, fragmentManagerProvider);
  }

  /**
   * Returns a Launcher whose injected fields are all still null.
   */
  public static ImageGalleryDialog.Launcher newInstance() {
    return new ImageGalleryDialog.Launcher();
  }
}
