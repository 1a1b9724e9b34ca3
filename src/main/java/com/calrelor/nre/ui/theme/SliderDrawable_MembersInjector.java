/*
 * Fills the two injected fields of an already built SliderDrawable. Values come either from the
 * stored providers through injectMembers, or from the caller through the static setters that
 * SliderDrawable_Factory also uses.
 */
package com.calrelor.nre.ui.theme;

import android.content.Context;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SliderDrawable_MembersInjector implements MembersInjector<SliderDrawable> {
  private final Provider<Context> mContextProvider;

  private final Provider<UiTheme> mUiThemeProvider;

  public SliderDrawable_MembersInjector(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    this.mContextProvider = mContextProvider;
    this.mUiThemeProvider = mUiThemeProvider;
  }

  public static MembersInjector<SliderDrawable> create(Provider<Context> mContextProvider,
      Provider<UiTheme> mUiThemeProvider) {
    return new SliderDrawable_MembersInjector(mContextProvider, mUiThemeProvider);
  }

  /**
   * One get() per provider per call, context first; earlier field values are replaced.
   */
  @Override
  public void injectMembers(SliderDrawable instance) {
    injectMContext(instance, mContextProvider.get());
    injectMUiTheme(instance, mUiThemeProvider.get());
  }

  /**
   * Writes the package-visible field directly. A null argument is stored as is, and the drawable
   * methods would then fail when they call getResources().
   */
  public static void injectMContext(SliderDrawable instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMUiTheme(SliderDrawable instance, UiTheme mUiTheme) {
    instance.mUiTheme = mUiTheme;
  }
}
