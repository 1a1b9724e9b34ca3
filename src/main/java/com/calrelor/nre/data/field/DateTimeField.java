/*
 * Describes an input field for date and/or time values. Dates use a day-first or month-first
 * pattern, and times use a fixed 12-hour pattern with an AM/PM marker.
 */
package com.calrelor.nre.data.field;

import com.calrelor.nre.data.input.InputCapable;

import java.util.List;

public interface DateTimeField extends Field, InputCapable {

    enum DateFormat {
        DayMonthYear("dd/MM/yyyy"),
        MonthDayYear("MM/dd/yyyy");

        private String mFormat;

        DateFormat(String format) {
            mFormat = format;
        }

        public String getFormat() {
            return mFormat;
        }
    }

    DateFormat getDateFormat();

    List<String> getChoices();

    boolean hasDateInfo();

    boolean hasTimeInfo();

    String TIME_FORMAT = "hh:mm a";
}
