/*
 * Month-first date checking: strict MM/dd/yyyy parsing, behind a regex allowing one- or two-digit
 * month and day and a four-digit year.
 */
package com.calrelor.nre.data.constraint;

import java.text.SimpleDateFormat;

public class MonthDayDateFieldConstraintHelper
        extends DateFieldConstraintHelper<MonthDayDateFieldConstraint> {
    /**
     * SimpleDateFormat keeps mutable state while parsing, so each thread gets its own instance.
     */
    static final ThreadLocal<SimpleDateFormat> gFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override protected SimpleDateFormat initialValue() {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
            simpleDateFormat.setLenient(false);
            return simpleDateFormat;
        }
    };

    @Override
    protected String getDateRegex() {
        // Digit ranges only; 13/01/2020 fits this regex and fails the strict parse.
        return "^[0-1]?[0-9]/[0-3]?[0-9]/[0-9]{4}$";
    }

    @Override
    protected SimpleDateFormat getSimpleDateFormat() {
        return gFormat.get();
    }
}
