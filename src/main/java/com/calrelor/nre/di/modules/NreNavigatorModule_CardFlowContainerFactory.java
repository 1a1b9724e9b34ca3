/*
 * Dagger Factory for CardFlow.Container: get() reads the activity from its provider at call time
 * and hands it to NreNavigatorModule.cardFlowContainer.
 */
package com.calrelor.nre.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.activity.CardFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NreNavigatorModule_CardFlowContainerFactory implements Factory<CardFlow.Container> {
  private final NreNavigatorModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public NreNavigatorModule_CardFlowContainerFactory(NreNavigatorModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CardFlow.Container get() {
    // The activity is looked up again on every get(); this factory caches nothing.
    return cardFlowContainer(module, activityProvider.get());
  }

  public static NreNavigatorModule_CardFlowContainerFactory create(NreNavigatorModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new NreNavigatorModule_CardFlowContainerFactory(module, activityProvider);
  }

  public static CardFlow.Container cardFlowContainer(NreNavigatorModule instance,
      AppCompatActivity activity) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never yields a null container.
    return Preconditions.checkNotNull(instance.cardFlowContainer(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
