/*
 * Dagger members injector for Holder. It stores a Provider for AnywhereSmartUiTheme and, on each
 * injectMembers call, assigns the provided value to the holder's public field.
 */
package com.calrelor.anywhere.di.components;

import com.calrelor.anywhere.application.AnywhereSmartUiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnywhereNreActivityComponent_Holder_MembersInjector implements MembersInjector<AnywhereNreActivityComponent.Holder> {
  private final Provider<AnywhereSmartUiTheme> anywhereSmartUiThemeProvider;

  public AnywhereNreActivityComponent_Holder_MembersInjector(Provider<AnywhereSmartUiTheme> anywhereSmartUiThemeProvider) {
    this.anywhereSmartUiThemeProvider = anywhereSmartUiThemeProvider;
  }

  public static MembersInjector<AnywhereNreActivityComponent.Holder> create(Provider<AnywhereSmartUiTheme> anywhereSmartUiThemeProvider) {  
      return new AnywhereNreActivityComponent_Holder_MembersInjector(anywhereSmartUiThemeProvider);
  }

  @Override
  public void injectMembers(AnywhereNreActivityComponent.Holder instance) {  
    // get runs on every injection, so whether holders share one theme depends on how the binding
    // is scoped.
    injectAnywhereSmartUiTheme(instance, anywhereSmartUiThemeProvider.get());
  }

  /**
   * Static, so callers that already hold a theme can set the field directly without a Provider.
   */
  public static void injectAnywhereSmartUiTheme(AnywhereNreActivityComponent.Holder instance, AnywhereSmartUiTheme anywhereSmartUiTheme) {  
    instance.anywhereSmartUiTheme = anywhereSmartUiTheme;
  }
}
