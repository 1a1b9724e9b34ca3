/*
 * Fills the three injected fields of an existing ImageGalleryDialog.Launcher. injectMembers
 * resolves the activity and fragment manager from their providers at call time, but stores the
 * dialog provider unchanged to match the field's Provider type. The static setters write the
 * package-private fields directly, which is why this class sits in the same package; the Launcher
 * factory also calls them without going through an injector instance.
 */
package com.calrelor.nre.ui.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageGalleryDialog_Launcher_MembersInjector implements MembersInjector<ImageGalleryDialog.Launcher> {
  private final Provider<ImageGalleryDialog> dialogProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public ImageGalleryDialog_Launcher_MembersInjector(
      Provider<ImageGalleryDialog> dialogProvider, Provider<AppCompatActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.dialogProvider = dialogProvider;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static MembersInjector<ImageGalleryDialog.Launcher> create(
      Provider<ImageGalleryDialog> dialogProvider, Provider<AppCompatActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ImageGalleryDialog_Launcher_MembersInjector(dialogProvider, activityProvider, fragmentManagerProvider);
  }

  @Override
  public void injectMembers(ImageGalleryDialog.Launcher instance) {
    // Order does not matter; each setter writes a different field.
    injectDialogProvider(instance, dialogProvider);
    injectActivity(instance, activityProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
  }

  /**
   * Stores the provider as is; Launcher.launch calls get on it for each launch.
   */
  public static void injectDialogProvider(ImageGalleryDialog.Launcher instance,
      Provider<ImageGalleryDialog> dialogProvider) {
    instance.dialogProvider = dialogProvider;
  }

  public static void injectActivity(ImageGalleryDialog.Launcher instance,
      AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectFragmentManager(ImageGalleryDialog.Launcher instance,
      FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }
}
