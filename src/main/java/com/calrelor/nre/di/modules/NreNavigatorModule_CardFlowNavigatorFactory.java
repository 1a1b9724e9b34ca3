/*
 * Dagger Factory that builds a CardFlowNavigator. It pulls the activity, saved-state Bundle,
 * FlowActionController, LocaleHelper and Checkroom from their providers and hands them to
 * NreNavigatorModule.cardFlowNavigator. create() and the constructor only store the providers, and
 * nothing is resolved until get() runs. Nothing is cached, so each get() resolves every provider
 * again and asks the module anew.
 */
package com.calrelor.nre.di.modules;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.activity.FlowActionController;
import com.calrelor.nre.ui.activity.LocaleHelper;
import com.calrelor.nre.ui.navigator.CardFlowNavigator;
import com.calrelor.nre.util.Checkroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NreNavigatorModule_CardFlowNavigatorFactory implements Factory<CardFlowNavigator> {
  private final NreNavigatorModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Bundle> savedStateProvider;

  private final Provider<FlowActionController> controllerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<Checkroom> checkroomProvider;

  public NreNavigatorModule_CardFlowNavigatorFactory(NreNavigatorModule module,
      Provider<AppCompatActivity> activityProvider, Provider<Bundle> savedStateProvider,
      Provider<FlowActionController> controllerProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Checkroom> checkroomProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.savedStateProvider = savedStateProvider;
    this.controllerProvider = controllerProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.checkroomProvider = checkroomProvider;
  }

  @Override
  public CardFlowNavigator get() {
    // Arguments are evaluated left to right in parameter order, so if one provider throws, the
    // later providers are not called.
    return cardFlowNavigator(module, activityProvider.get(), savedStateProvider.get(), controllerProvider.get(), localeHelperProvider.get(), checkroomProvider.get());
  }

  public static NreNavigatorModule_CardFlowNavigatorFactory create(NreNavigatorModule module,
      Provider<AppCompatActivity> activityProvider, Provider<Bundle> savedStateProvider,
      Provider<FlowActionController> controllerProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Checkroom> checkroomProvider) {
    return new NreNavigatorModule_CardFlowNavigatorFactory(module, activityProvider, savedStateProvider, controllerProvider, localeHelperProvider, checkroomProvider);
  }

  public static CardFlowNavigator cardFlowNavigator(NreNavigatorModule instance,
      AppCompatActivity activity, Bundle savedState, FlowActionController controller,
      LocaleHelper localeHelper, Checkroom checkroom) {
    // The module's result goes through Preconditions.checkNotNull, which throws
    // NullPointerException with this message rather than return a null navigator. The static
    // method can also be called directly with already resolved arguments, skipping the providers.
    return Preconditions.checkNotNull(instance.cardFlowNavigator(activity, savedState, controller, localeHelper, checkroom), "Cannot return null from a non-@Nullable @Provides method");
  }
}
