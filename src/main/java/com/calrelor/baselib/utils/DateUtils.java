/*
 * Converts server timestamp strings and epoch strings into Calendar objects, and formats Calendars
 * through Android's locale-aware date and time formats. A server timestamp is
 * yyyy-MM-dd'T'HH:mm:ss followed by one trailing character. calendarFromString parses it as UTC
 * with a lazily created formatter, and getDaysUntil builds on that parse. Epoch conversion uses
 * the injected TimeZone, while the display methods use the injected Context.
 */
package com.calrelor.baselib.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class DateUtils {
    /**
     * Carries no zone letter: calendarFromString strips the trailing character before parsing, and
     * unixTimeZero appends a "Z" after formatting.
     */
    static final String PAPI_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    @Inject
    TimeZone mTimeZone;
    @Inject
    Context mContext;

    @Inject
    public DateUtils() {
    }

    /* returns something like "1970-01-01T00:00:00Z" */
    public synchronized String unixTimeZero() {
        // The formatter uses UTC. The result is computed once and
        // cached.
        if (mUnixTimeZero == null) {
            SimpleDateFormat futurePapiSimpleDateFormat = new SimpleDateFormat(PAPI_DATE_FORMAT);
            futurePapiSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            final Date date = new Date(0);
            mUnixTimeZero = futurePapiSimpleDateFormat.format(date) + "Z";
        }

        return mUnixTimeZero;
    }

    /*
     * Parses a timestamp after dropping its last character (the trailing 'Z');
     * the timestamp is interpreted as UTC.
     */
    public synchronized Calendar calendarFromString(String string) {
        // Returns null for null, empty or unparseable input; a parse failure is logged rather than
        // thrown.
        Calendar calendar = null;
        if (string != null && !string.isEmpty()) {
            try {
                if (mPapiDateFormat == null) {
                    mPapiDateFormat = new SimpleDateFormat(PAPI_DATE_FORMAT);
                    mPapiDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                // The last character is dropped without being checked, so an input of n characters
                // is parsed from its first n-1. A one-character input leaves an empty string,
                // which fails to parse and yields null.
                Date date = mPapiDateFormat.parse(string.substring(0, string.length() - 1));
                // The Calendar uses the default time zone but holds the same instant that was
                // parsed as UTC.
                calendar = new GregorianCalendar();
                calendar.setTime(date);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return calendar;
    }

    /* if useSeconds is true, then epoch is converted to MS */
    public Calendar calendarFromEpoch(String epoch, boolean useSeconds) {
        // On a non-numeric epoch the error is logged and the calendar keeps its construction time,
        // so the caller gets the current moment rather than null.
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeZone(mTimeZone);
        try {
            long epochLong = Long.parseLong(epoch);
            // Example: "1600000000" with useSeconds set becomes 1,600,000,000,000 ms.
            if (useSeconds) epochLong *= 1000;
            calendar.setTime(new Date(epochLong));
        } catch (NumberFormatException e) {
            Timber.e(e, epoch);
        }
        return calendar;
    }

    public String getMMDDYYString(final Calendar calendar) {
        return DateFormat.getDateFormat(mContext).format(calendar.getTime());
    }

    public String getHHMMString(final Calendar calendar) {
        return DateFormat.getTimeFormat(mContext).format(calendar.getTime());
    }

    public String getMMDDYYHHMMStrFromEpoch(final String epoch) {
        // Passes useSeconds as false, so the epoch must already be in milliseconds.
        Calendar calendar = calendarFromEpoch(epoch, false);
        return getMMDDYYString(calendar) + ", " + getHHMMString(calendar);
    }

    public int getDaysUntil(final String utcDateTimeStr) {
        Calendar due = calendarFromString(utcDateTimeStr);
        Calendar currentDate = Calendar.getInstance(); // Calendar.getInstance() will get with the local time
        // The count is in whole days, rounded toward zero: 36 hours ahead gives 1, and 23 hours
        // ahead gives 0. Any moment in the past, even one second ago, gives -1.
        long ms = due.getTimeInMillis() - currentDate.getTimeInMillis();
        long days = TimeUnit.MILLISECONDS.toDays(ms);
        if (ms < 0) days = -1;
        return (int) days;
    }

    SimpleDateFormat mPapiDateFormat;
    String mUnixTimeZero;
}
