/*
 * Flags for showing a progress bar's count and its percentage.
 */
package com.calrelor.nre.data;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ProgressBar {

    interface Capable {
        ProgressBar getProgressBar();
    }

    boolean isNumberEnabled();
    boolean isPercentEnabled();
}
