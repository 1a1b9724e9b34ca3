/*
 * Lets an object opt out of the flagged-to-close check by implementing Options, whose default
 * answer is true.
 */
package com.calrelor.anywhere.respondents;

public interface FlaggedToClose {
    static boolean skipFlaggedToCloseCheck(Object target) {
        return target instanceof Options && ((Options) target).skipFlaggedToCloseCheck();
    }

    interface Options {
        default boolean skipFlaggedToCloseCheck() { return true; }
    }
}
