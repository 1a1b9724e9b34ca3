/*
 * Millisecond lengths of a day, hour, minute and second, as long constants.
 */
package com.calrelor.foundation.utils;

public class Times {
    public interface InMilli {
        long DAY = 86400000L;
        long HOUR = 3600000L;
        long MINUTE = 60000L;
        long ONE = 1L;
        long SECOND = 1000 * ONE;
    }
}
