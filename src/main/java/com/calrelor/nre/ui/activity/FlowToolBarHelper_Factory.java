/*
 * Dagger factory that builds a FlowToolBarHelper through its no-argument constructor and then
 * fills its injected fields. The static create and newInstance are the entry points for generated
 * component code.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowToolBarHelper_Factory implements Factory<FlowToolBarHelper> {
  private final Provider<Handler> handlerProvider;

  private final Provider<UiTheme> uiThemeProvider;

  public FlowToolBarHelper_Factory(Provider<Handler> handlerProvider, Provider<UiTheme> uiThemeProvider) {
    this.handlerProvider = handlerProvider;
    this.uiThemeProvider = uiThemeProvider;
  }

  @Override
  public FlowToolBarHelper get() {
    FlowToolBarHelper instance = newInstance();
    // The Handler is resolved once per helper, while the UiTheme Provider is stored unresolved, so
    // the helper fetches the theme each time it calls uiTheme.get().
    FlowToolBarHelper_MembersInjector.injectHandler(instance, handlerProvider.get());
    FlowToolBarHelper_MembersInjector.injectUiTheme(instance, uiThemeProvider);
    return instance;
  }

  public static FlowToolBarHelper_Factory create(Provider<Handler> handlerProvider, Provider<UiTheme> uiThemeProvider) {
    return new FlowToolBarHelper_Factory(handlerProvider, uiThemeProvider);
  }

  public static FlowToolBarHelper newInstance() {
    return new FlowToolBarHelper();
  }
}
