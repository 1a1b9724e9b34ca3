/*
 * Adapts NreNavigatorModule.uiTheme to a Factory, asking the activity provider for the activity on
 * each get and passing it to the module.
 */
package com.calrelor.nre.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NreNavigatorModule_UiThemeFactory implements Factory<UiTheme> {
  private final NreNavigatorModule module;

  /**
   * Resolved on every get, so the activity is fetched only when a UiTheme is actually requested.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public NreNavigatorModule_UiThemeFactory(
      NreNavigatorModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public UiTheme get() {
    return uiTheme(module, activityProvider.get());
  }

  public static NreNavigatorModule_UiThemeFactory create(NreNavigatorModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new NreNavigatorModule_UiThemeFactory(module, activityProvider);
  }

  /**
   * An activity without a theme makes the module throw IllegalArgumentException, which happens
   * before this null check.
   */
  public static UiTheme uiTheme(NreNavigatorModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.uiTheme(activity));
  }
}
