/*
 * Adapts NreNavigatorModule.pageFlowContainer to a Factory, asking the activity provider for the
 * activity each time get is called and handing it to the module.
 */
package com.calrelor.nre.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.activity.PageFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NreNavigatorModule_PageFlowContainerFactory
    implements Factory<PageFlow.Container> {
  private final NreNavigatorModule module;

  /**
   * Resolved on every get, so the activity is looked up only when a PageFlow.Container is actually
   * requested.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public NreNavigatorModule_PageFlowContainerFactory(
      NreNavigatorModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PageFlow.Container get() {
    return pageFlowContainer(module, activityProvider.get());
  }

  public static NreNavigatorModule_PageFlowContainerFactory create(NreNavigatorModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new NreNavigatorModule_PageFlowContainerFactory(module, activityProvider);
  }

  /**
   * An activity that is not a container provider makes the module throw IllegalArgumentException,
   * which happens before this null check.
   */
  public static PageFlow.Container pageFlowContainer(NreNavigatorModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.pageFlowContainer(activity));
  }
}
