/*
 * Supplies SliderDrawable objects to Dagger: get() calls the no-argument constructor, then sets
 * mContext and mUiTheme through the static setters of SliderDrawable_MembersInjector.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderDrawable_Factory implements Factory<SliderDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public SliderDrawable_Factory(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  /**
   * A new instance per call; each provider is queried once, context before theme.
   */
  @Override
  public SliderDrawable get() {
    SliderDrawable instance = newInstance();
    SliderDrawable_MembersInjector.injectMContext(instance, mContextProvider.get());
    SliderDrawable_MembersInjector.injectMUiTheme(instance, mUiThemeProvider.get());
    return instance;
  }

  public static SliderDrawable_Factory create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new SliderDrawable_Factory(mContextProvider, mUiThemeProvider);
  }

  /**
   * Both fields are null here, and getBarDrawable, getThumbDrawable and getClearDrawable all
   * dereference mContext, so inject both members before calling them.
   */
  public static SliderDrawable newInstance() {
    return new SliderDrawable();
  }
}
