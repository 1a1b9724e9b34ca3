/*
 * Adapts NreNavigatorModule.flowContainer to a Factory, asking the activity provider for the
 * activity each time get is called and passing it to the module.
 */
package com.calrelor.nre.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.activity.FlowContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NreNavigatorModule_FlowContainerFactory implements Factory<FlowContainer> {
  private final NreNavigatorModule module;

  /**
   * Resolved on every get, so the activity is fetched only when a FlowContainer is actually
   * requested.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public NreNavigatorModule_FlowContainerFactory(
      NreNavigatorModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FlowContainer get() {
    return flowContainer(module, activityProvider.get());
  }

  public static NreNavigatorModule_FlowContainerFactory create(NreNavigatorModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new NreNavigatorModule_FlowContainerFactory(module, activityProvider);
  }

  /**
   * A failed container lookup surfaces as IllegalArgumentException from the module, which throws
   * before it could return null.
   */
  public static FlowContainer flowContainer(NreNavigatorModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.flowContainer(activity));
  }
}
