/*
 * Dagger members injector that writes FlowToolBarHelper's package-visible handler and uiTheme
 * fields on an existing instance. Its static inject methods are also called by the factory after
 * construction.
 */
package com.calrelor.nre.ui.activity;

import android.os.Handler;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowToolBarHelper_MembersInjector implements MembersInjector<FlowToolBarHelper> {
  private final Provider<Handler> handlerProvider;

  private final Provider<UiTheme> uiThemeProvider;

  public FlowToolBarHelper_MembersInjector(Provider<Handler> handlerProvider, Provider<UiTheme> uiThemeProvider) {
    this.handlerProvider = handlerProvider;
    this.uiThemeProvider = uiThemeProvider;
  }

  public static MembersInjector<FlowToolBarHelper> create(Provider<Handler> handlerProvider, Provider<UiTheme> uiThemeProvider) {
    return new FlowToolBarHelper_MembersInjector(handlerProvider, uiThemeProvider);
  }

  @Override
  public void injectMembers(FlowToolBarHelper instance) {
    // A Handler is taken from its provider on every injection, and the theme provider itself is
    // handed over for later lookups.
    injectHandler(instance, handlerProvider.get());
    injectUiTheme(instance, uiThemeProvider);
  }

  /**
   * The instance is typed as Object and cast, so passing anything other than a FlowToolBarHelper
   * throws ClassCastException.
   */
  public static void injectHandler(Object instance, Handler handler) {
    ((FlowToolBarHelper) instance).handler = handler;
  }

  public static void injectUiTheme(Object instance, Provider<UiTheme> uiTheme) {
    ((FlowToolBarHelper) instance).uiTheme = uiTheme;
  }
}
