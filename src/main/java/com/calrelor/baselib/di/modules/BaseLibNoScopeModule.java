/*
 * Supplies locale and time zone values read from the JVM defaults; these methods carry no scope
 * annotation, so each injection reads the defaults again.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.di.HelpCenterLanguage;
import com.calrelor.baselib.di.LocaleCountry;
import com.calrelor.baselib.di.LocaleLanguage;
import com.calrelor.baselib.utils.HelpCenterUtils;

import dagger.Provides;

import java.util.Locale;
import java.util.TimeZone;

@dagger.Module
public class BaseLibNoScopeModule {
    @LocaleLanguage
    @Provides
    public String localeLanguage() {
        return Locale.getDefault().getLanguage();
    }
    @HelpCenterLanguage
    @Provides
    public String helpCenterLanguage() {
        // Calls localeLanguage() directly, so the help center code comes from the same default
        // language; with a default locale of en_US it receives "en".
        return HelpCenterUtils.getHelpCenterLanguageCode(localeLanguage());
    }
    @LocaleCountry
    @Provides
    public String localeCountry() {
        return Locale.getDefault().getCountry();
    }
    @Provides
    public TimeZone timeZone() {
        return TimeZone.getDefault();
    }
}
