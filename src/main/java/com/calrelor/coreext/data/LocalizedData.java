/*
 * Holds date and time hint strings together with the Locale they belong to, to serve the
 * Localizable interface. The Locale field is transient, so serializers that skip transient fields,
 * such as Gson, leave it out. Its language, country and variant are kept as plain strings, and
 * getLocale rebuilds the Locale from them when needed.
 */
package com.calrelor.coreext.data;

import com.calrelor.nre.data.Localizable;

import java.util.Locale;

/**
 * Localized objects for fields like dates.
 */
public class LocalizedData implements Localizable {

    private String monthDayYearHint;
    private String dayMonthYearHint;
    private String timeHint;
    private transient Locale locale;
    private String localeLanguage;
    private String localeCountry;
    private String localeVariant;

    public LocalizedData(String monthDayYearHint, String dayMonthYearHint, String timeHint, Locale locale) {
        this.monthDayYearHint = monthDayYearHint;
        this.dayMonthYearHint = dayMonthYearHint;
        this.timeHint = timeHint;
        this.locale = locale;
        // The locale must not be null here. Its three parts are copied now so that they survive
        // serialization.
        localeLanguage = locale.getLanguage();
        localeCountry = locale.getCountry();
        localeVariant = locale.getVariant();
    }

    @Override
    public String getMonthDayYearHint() {
        return monthDayYearHint;
    }

    @Override
    public String getDayMonthYearHint() {
        return dayMonthYearHint;
    }

    @Override
    public String getTimeHint() {
        return timeHint;
    }

    @Override
    public Locale getLocale() {
        // Rebuilds the Locale only when the transient field has been lost, for example after
        // restoring from serialized form, and then caches the rebuilt Locale in the field.
        if (locale == null && localeLanguage != null && localeCountry != null && localeVariant != null) {
            locale = new Locale(localeLanguage, localeCountry, localeVariant);
        }
        return locale;
    }
}
