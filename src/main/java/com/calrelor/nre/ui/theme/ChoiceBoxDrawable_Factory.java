/*
 * Builds ChoiceBoxDrawable objects: get() calls the no-argument constructor through newInstance,
 * then sets the context and theme fields through ChoiceBoxDrawable_MembersInjector. It takes one
 * value from each provider per call.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceBoxDrawable_Factory implements Factory<ChoiceBoxDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public ChoiceBoxDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  @Override
  public ChoiceBoxDrawable get() {
    // Each get() makes a new object. Its fields stay empty until the two injector calls below run,
    // so the instance must not be used before they finish.
    ChoiceBoxDrawable instance = newInstance();
    ChoiceBoxDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    ChoiceBoxDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static ChoiceBoxDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new ChoiceBoxDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  public static ChoiceBoxDrawable newInstance() {
    return new ChoiceBoxDrawable();
  }
}
