package com.calrelor.baselib.utils;

/**
 * Constants used across the app
 */
public class Constants {
    /**
     * Values are plain lowercase strings; any code matching on them depends on this exact
     * spelling.
     */
    public static final String GOOGLE = "google";
    public static final String FACEBOOK = "facebook";
}
