/*
 * Immutable StateStore snapshot: whether the upload-complete panel is visible and whether the
 * activity should finish.
 */
package com.calrelor.anywhere.respondents.activities;

import com.calrelor.nre.util.StateStore;

class RespondentListState implements StateStore.State {
    final boolean uploadCompletePanelVisible;
    final boolean shouldFinish;

    public RespondentListState(boolean visible, boolean shouldFinish) {
        this.uploadCompletePanelVisible = visible;
        this.shouldFinish = shouldFinish;
    }
}
