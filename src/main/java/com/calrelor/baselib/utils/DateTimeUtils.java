/*
 * Formats durations and timestamps into display strings using the device locale, which is read
 * once from the injected Context and cached. The methods that take a string hand it to the
 * injected DateUtils.calendarFromString and return an empty string when that yields null.
 * SimpleDateFormat instances are created lazily and reused, and the methods that touch them are
 * synchronized on this object, because SimpleDateFormat keeps mutable state while formatting.
 */
package com.calrelor.baselib.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class DateTimeUtils {
    @Inject
    DateUtils mDateUtils;
    @Inject
    Context mContext;

    @Inject
    DateTimeUtils() {
    }

    /* returns something like "0:12:22" (hours:minutes:seconds) from milliseconds */
    public String formatMsToHMMSS(long ms) {
        // Hours do not wrap: 3,723,000 ms gives "1:02:03", and 90,000,000 ms (25 h) gives
        // "25:00:00".
        int seconds = (int) (ms / 1000) % 60;
        int minutes = (int) (ms / (1000 * 60) % 60);
        int hours = (int) (ms / (1000 * 60 * 60));
        return String.format("%01d:%02d:%02d", hours, minutes, seconds);
    }

    public synchronized String formatDateTime(long timeStamp) {
        Date javaDate = new Date(timeStamp);
        // A new long-style date formatter is built on every call, and only the 12-hour time
        // formatter is cached. The result is the localized date, a comma, then the time with its
        // AM/PM marker.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, getLocale());
        if (mHhMmADateFormat == null)
            mHhMmADateFormat = new SimpleDateFormat("hh:mm a", getLocale());
        return dateFormat.format(javaDate) + ", " + mHhMmADateFormat.format(javaDate);
    }

    /**
     * Formats given timestamp into a date / time String depending on most reasonable locale
     */
    public synchronized String formatCsvDateTime(long timeStamp) {
        Date javaDate = new Date(timeStamp);
        if (mMmDdYyyyHhMmSsAaa == null) {
            // The pattern fixes month/day/year order and 12-hour time with seconds whatever the
            // locale; the locale only changes the AM/PM text.
            mMmDdYyyyHhMmSsAaa = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aaa", getLocale());
        }
        return mMmDdYyyyHhMmSsAaa.format(javaDate);
    }

    /*
     * formats input into Month Year format e.g "Sept 2014"
     */
    public synchronized String formatDateMonthYear(final String sourceDate) {
        Calendar consentDate = mDateUtils.calendarFromString(sourceDate);
        // Starts empty, so a null, empty or unparseable sourceDate returns an empty string rather
        // than null.
        String stringDueDate = "";
        if (null != consentDate) {
            final Date serverDate = consentDate.getTime();
            if (mMmmYyyyDateFormat == null)
                mMmmYyyyDateFormat = new SimpleDateFormat("MMM yyyy", getLocale());
            stringDueDate = mMmmYyyyDateFormat.format(serverDate);
        }
        return stringDueDate;
    }

    public String formatDateModified(final String sourceDate) {
        Calendar calendar = mDateUtils.calendarFromString(sourceDate);
        if (null != calendar) {
            final Date format = calendar.getTime();
            return DateFormat.getDateInstance(DateFormat.LONG, getLocale()).format(format);
        }
        return "";
    }

    /**
     * The locale is captured on the first call and kept for the life of this object, so an
     * existing instance does not pick up a later change to the device locale.
     */
    synchronized Locale getLocale() {
        if (mLocale == null)
            mLocale = mContext.getResources().getConfiguration().locale;
        return mLocale;
    }

    Locale mLocale;
    SimpleDateFormat mMmDdYyyyHhMmSsAaa;
    SimpleDateFormat mMmmYyyyDateFormat, mHhMmADateFormat;
}
