/*
 * String checks that accept null: isEmpty counts null as empty, and ensureNotNull turns null into
 * an empty string.
 */
package com.calrelor.nre.util;

/**
 * The string twin of Collectionz.
 */
public class Strings {
    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static String ensureNotNull(String string) {
        return string == null ? "" : string;
    }
}
