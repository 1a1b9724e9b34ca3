/*
 * Assigns DefaultUiTheme's FontHelper and Context fields from Dagger providers. injectMembers
 * draws one value from each provider per call, the font helper first and then the context. The
 * static setters let a caller assign either field on its own.
 */
package com.calrelor.coreext.ui;

import android.content.Context;

import com.calrelor.coreext.services.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultUiTheme_MembersInjector implements MembersInjector<DefaultUiTheme> {
    private final Provider<FontHelper> mFontHelperProvider;
    private final Provider<Context> mAppContextProvider;

    public DefaultUiTheme_MembersInjector(Provider<FontHelper> mFontHelperProvider, Provider<Context> mAppContextProvider) {
        this.mFontHelperProvider = mFontHelperProvider;
        this.mAppContextProvider = mAppContextProvider;
    }

    public static MembersInjector<DefaultUiTheme> create(Provider<FontHelper> mFontHelperProvider, Provider<Context> mAppContextProvider) {
        return new DefaultUiTheme_MembersInjector(mFontHelperProvider, mAppContextProvider);
    }

    @Override
    public void injectMembers(DefaultUiTheme instance) {
        // Each call asks the provider again; whether that yields a new object depends on how the
        // provider is bound.
        injectMFontHelper(instance, mFontHelperProvider.get());
        injectMAppContext(instance, mAppContextProvider.get());
    }

    /**
     * The instance is typed as Object and cast, so passing anything other than a DefaultUiTheme
     * throws ClassCastException.
     */
    public static void injectMFontHelper(Object instance, FontHelper mFontHelper) {
        ((DefaultUiTheme)instance).mFontHelper = mFontHelper;
    }

    public static void injectMAppContext(Object instance, Context mAppContext) {
        ((DefaultUiTheme)instance).mAppContext = mAppContext;
    }
}
