/*
 * Dagger Factory that builds a PageFlowNavigator from the same five inputs as the card-flow
 * factory: activity, saved-state Bundle, FlowActionController, LocaleHelper and Checkroom. Each
 * input is taken from its provider only when get() runs and is passed to
 * NreNavigatorModule.pageFlowNavigator. No instance is kept, so each call of get() builds through
 * the module again.
 */
package com.calrelor.nre.di.modules;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.activity.FlowActionController;
import com.calrelor.nre.ui.activity.LocaleHelper;
import com.calrelor.nre.ui.navigator.PageFlowNavigator;
import com.calrelor.nre.util.Checkroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NreNavigatorModule_PageFlowNavigatorFactory implements Factory<PageFlowNavigator> {
  private final NreNavigatorModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Bundle> savedStateProvider;

  private final Provider<FlowActionController> controllerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<Checkroom> checkroomProvider;

  public NreNavigatorModule_PageFlowNavigatorFactory(NreNavigatorModule module,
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
  public PageFlowNavigator get() {
    // The providers are called in parameter order, one call each per get(); an exception from any
    // of them ends the call before the module is reached.
    return pageFlowNavigator(module, activityProvider.get(), savedStateProvider.get(), controllerProvider.get(), localeHelperProvider.get(), checkroomProvider.get());
  }

  public static NreNavigatorModule_PageFlowNavigatorFactory create(NreNavigatorModule module,
      Provider<AppCompatActivity> activityProvider, Provider<Bundle> savedStateProvider,
      Provider<FlowActionController> controllerProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Checkroom> checkroomProvider) {
    return new NreNavigatorModule_PageFlowNavigatorFactory(module, activityProvider, savedStateProvider, controllerProvider, localeHelperProvider, checkroomProvider);
  }

  public static PageFlowNavigator pageFlowNavigator(NreNavigatorModule instance,
      AppCompatActivity activity, Bundle savedState, FlowActionController controller,
      LocaleHelper localeHelper, Checkroom checkroom) {
    // A null from the module is turned into a NullPointerException carrying this message, so
    // callers of get() or of this static method never receive a null PageFlowNavigator.
    return Preconditions.checkNotNull(instance.pageFlowNavigator(activity, savedState, controller, localeHelper, checkroom), "Cannot return null from a non-@Nullable @Provides method");
  }
}
