/*
 * Formats times and dates as display strings in the device's locale. The locale is read once from
 * the injected Context and cached. The three SimpleDateFormat fields are built lazily on first use
 * and then reused. Methods that touch a shared formatter are synchronized, because one
 * SimpleDateFormat instance must not be used by two threads at once. String dates are first parsed
 * through the injected DateUtils, and an unparseable string yields "".
 */
package com.calrelor.anywhere.utils;

import android.content.Context;

import com.calrelor.baselib.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class DateTimeUtils {
    @Inject
    DateUtils mDateUtils;

    /**
     * Each formatter below stays null until its first use and is then reused; the lock on this
     * object guards it.
     */
    SimpleDateFormat mHhMmADateFormat;
    SimpleDateFormat mMmDdYyyyHhMmSsAaa;
    SimpleDateFormat mMmmYyyyDateFormat;
    Locale mLocale;

    @Inject
    Context mContext;

    @Inject
    DateTimeUtils() {
    }

    /**
     * Hours do not wrap, so whole days are kept. For example, 3,723,000 ms gives "1:02:03" and
     * 90,000,000 ms gives "25:00:00".
     */
    public String formatMsToHMMSS(long ms) {
        // The cast applies before the modulo. Seconds and minutes stay in 0..59, while hours keep
        // every whole day.
        int sec = (int) (ms / 1000) % 60;
        int min = (int) ((ms / (1000 * 60)) % 60);
        int hour = (int) (ms / (1000 * 60 * 60));
        // A width of 1 never pads the hour, so 5 hours gives "5:00:00" and 12 hours gives
        // "12:00:00".
        return String.format("%01d:%02d:%02d", hour, min, sec);
    }

    public synchronized String formatDateTime(long timestamp) {
        Date date = new Date(timestamp);
        // The long date style is rebuilt on each call and never cached. Only the time part uses
        // the shared formatter.
        DateFormat formatter = DateFormat.getDateInstance(DateFormat.LONG, getLocale());
        if (mHhMmADateFormat == null) {
            mHhMmADateFormat = new SimpleDateFormat("hh:mm a", getLocale());
        }
        return formatter.format(date) + ", " + mHhMmADateFormat.format(date);
    }

    synchronized public String formatCsvDateTime(long timestamp) {
        Date date = new Date(timestamp);
        if (mMmDdYyyyHhMmSsAaa == null) {
            mMmDdYyyyHhMmSsAaa = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aaa", getLocale());
        }
        return mMmDdYyyyHhMmSsAaa.format(date);
    }

    synchronized public String formatDateMonthYear(String dateModified) {
        // A null Calendar means dateModified could not be parsed, so the empty result is returned.
        Calendar calendar = mDateUtils.calendarFromString(dateModified);
        String result = "";
        if (calendar != null) {
            Date date = calendar.getTime();
            if (mMmmYyyyDateFormat == null) {
                mMmmYyyyDateFormat = new SimpleDateFormat("MMM yyyy", getLocale());
            }
            result = mMmmYyyyDateFormat.format(date);
        }
        return result;
    }

    /**
     * This needs no lock: the formatter is local, and getLocale synchronizes itself.
     */
    public String formatDateModified(String dateModified) {
        String result = "";
        Calendar calendar = mDateUtils.calendarFromString(dateModified);
        if (calendar != null) {
            Date date = calendar.getTime();
            DateFormat formatter = DateFormat.getDateInstance(DateFormat.LONG, getLocale());
            result = formatter.format(date);
        }
        return result;
    }

    /**
     * The locale is read only on the first call, so later changes to the configuration's locale
     * are not seen by this instance. mContext must already be injected when this first runs.
     */
    synchronized Locale getLocale() {
        if (mLocale == null) {
            mLocale = mContext.getResources().getConfiguration().locale;
        }
        return mLocale;
    }

}
