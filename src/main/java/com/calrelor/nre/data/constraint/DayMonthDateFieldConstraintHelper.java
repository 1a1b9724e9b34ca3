/*
 * Day-first date checking: strict dd/MM/yyyy parsing, behind a regex allowing one- or two-digit
 * day and month and a four-digit year.
 */
package com.calrelor.nre.data.constraint;

import java.text.SimpleDateFormat;

public class DayMonthDateFieldConstraintHelper
        extends DateFieldConstraintHelper<DayMonthDateFieldConstraint> {

    /**
     * SimpleDateFormat keeps mutable state while parsing, so each thread gets its own instance.
     */
    static final ThreadLocal<SimpleDateFormat> gFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override protected SimpleDateFormat initialValue() {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            simpleDateFormat.setLenient(false);
            return simpleDateFormat;
        }
    };

    @Override
    protected String getDateRegex() {
        // Digit ranges only; 39/19/2020 passes here and fails the strict parse.
        return "^[0-3]?[0-9]/[0-1]?[0-9]/[0-9]{4}$";
    }

    @Override
    protected SimpleDateFormat getSimpleDateFormat() {
        return gFormat.get();
    }
}
