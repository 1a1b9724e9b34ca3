/*
 * Holds the remaining queue and the current entry of FlaggedToCloseActivity in a StateStore, so
 * that onCreate can restore both after recreation.
 */
package com.calrelor.anywhere.respondents.activities;

import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.nre.util.StateStore;

import java.util.List;

/* package */ class FlaggedToCloseActivityState implements StateStore.State {
    final List<FlaggedToCloseHelper.Entry> flaggedEntries;
    final FlaggedToCloseHelper.Entry entry;

    public FlaggedToCloseActivityState(final List<FlaggedToCloseHelper.Entry> flaggedEntries, final FlaggedToCloseHelper.Entry entry) {
        this.flaggedEntries = flaggedEntries;
        this.entry = entry;
    }
}
