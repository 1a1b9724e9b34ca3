/*
 * Locale and date/time input hint texts; the static get returns null unless the object implements
 * Capable, else whatever it supplies.
 */
package com.calrelor.nre.data;

import java.util.Locale;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface Localizable {

    interface Capable {
        Localizable getLocalizable();
    }

    static Localizable get(Object obj) {
        return obj instanceof Capable ? ((Capable) obj).getLocalizable() : null;
    }

    Locale getLocale();
    String getMonthDayYearHint();
    String getDayMonthYearHint();
    String getTimeHint();
}
