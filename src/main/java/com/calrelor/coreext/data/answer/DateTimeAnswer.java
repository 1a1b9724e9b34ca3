/*
 * Date and time answer holding a map from integer keys to DateTime values. The map is copied on
 * both set and get, so callers never share the stored instance. The choice count is the number of
 * entries, and the static getResponseString renders one DateTime as a date, a time or both, using
 * SimpleDateFormat in the default locale.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.nre.data.input.DateTimeFieldInput;
import com.calrelor.nre.data.input.InputChoiceCounter;
import com.calrelor.nre.util.Collectionz;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class DateTimeAnswer extends Answer implements DateTimeFieldInput, InputChoiceCounter {
    static final String DATE_RESPONSE_FORMAT = "MM/dd/yyyy";
    /**
     * hh is the 12-hour clock and a is the AM/PM marker, so 14:05 formats as 02:05 followed by the
     * locale's PM text.
     */
    static final String TIME_RESPONSE_FORMAT = "hh:mm a";
    static final String DATE_TIME_RESPONSE_FORMAT = DATE_RESPONSE_FORMAT + " " + TIME_RESPONSE_FORMAT;
    private Map<Integer, DateTime> dateTimeInputs;

    public DateTimeAnswer(String type) {
        super(type);
    }

    @Override
    public void setInput(Map<Integer, DateTime> dateTimeInputs) {
        Snapshot.setInput(this, dateTimeInputs);
        // Null stays null; otherwise the map is copied, so later changes to the caller's map do
        // not reach the answer.
        this.dateTimeInputs = dateTimeInputs == null ? null : new HashMap<>(dateTimeInputs);
    }

    @Override
    public Map<Integer, DateTime> getInput() {
        return this.dateTimeInputs == null ? null : new HashMap<>(this.dateTimeInputs);
    }

    @Override
    public boolean isEmpty() {
        return Collectionz.isEmpty(this.dateTimeInputs);
    }

    @Override
    public int getInputChoiceCount() {
        return this.dateTimeInputs == null ? 0 : this.dateTimeInputs.size();
    }

    public static String getResponseString(DateTime dateTime, boolean showDate, boolean showTime) {
        DateTime.Date date = dateTime.date;
        DateTime.Time time = dateTime.time;

        // Each part requested by the flags must be present; a missing part is logged and the
        // method returns null instead of a string.
        if (showDate && date == null) {
            Timber.e("DateTime.Date can't be null.");
            return null;
        }
        if (showTime && time == null) {
            Timber.e("DateTime.Time can't be null.");
            return null;
        }

        Calendar calendar;
        String format;

        if (showDate && showTime) {
            // GregorianCalendar takes a zero-based month, so date.month 0 formats as 01 in MM.
            calendar = new GregorianCalendar(date.year, date.month, date.day, time.hour, time.minute);
            format = DATE_TIME_RESPONSE_FORMAT;
        } else if (showDate) {
            calendar = new GregorianCalendar(date.year, date.month, date.day);
            format = DATE_RESPONSE_FORMAT;
        } else {
            // TIME_RESPONSE_FORMAT has no date fields, so only hour and minute reach the output;
            // if both flags are false this branch still reads time.
            calendar = new GregorianCalendar(0, 0, 0, time.hour, time.minute);
            format = TIME_RESPONSE_FORMAT;
        }

        // Each call builds its own SimpleDateFormat, so no formatter state is shared between
        // calls.
        return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
    }
}
