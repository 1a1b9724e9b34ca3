/*
 * Fills a SurveyUiTheme's injected fields from three providers. The font helper and application
 * context declared on DefaultUiTheme are set through that class's injector, then themeUtils is
 * assigned directly. Each injectMembers call asks every provider again. Because themeUtils is
 * assigned from this class, that field must stay visible within the package.
 */
package com.calrelor.coreext.ui;

import android.content.Context;

import com.calrelor.coreext.services.FontHelper;
import com.calrelor.nre.util.ThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyUiTheme_MembersInjector implements MembersInjector<SurveyUiTheme> {
  private final Provider<FontHelper> mFontHelperProvider;

  private final Provider<Context> mAppContextProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  public SurveyUiTheme_MembersInjector(Provider<FontHelper> mFontHelperProvider,
      Provider<Context> mAppContextProvider, Provider<ThemeUtils> themeUtilsProvider) {
    this.mFontHelperProvider = mFontHelperProvider;
    this.mAppContextProvider = mAppContextProvider;
    this.themeUtilsProvider = themeUtilsProvider;
  }

  public static MembersInjector<SurveyUiTheme> create(Provider<FontHelper> mFontHelperProvider,
      Provider<Context> mAppContextProvider, Provider<ThemeUtils> themeUtilsProvider) {
    return new SurveyUiTheme_MembersInjector(mFontHelperProvider, mAppContextProvider, themeUtilsProvider);
  }

  @Override
  public void injectMembers(SurveyUiTheme instance) {
    // Superclass fields are set before this class's own field.
    DefaultUiTheme_MembersInjector.injectMFontHelper(instance, mFontHelperProvider.get());
    DefaultUiTheme_MembersInjector.injectMAppContext(instance, mAppContextProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  public static void injectThemeUtils(SurveyUiTheme instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
