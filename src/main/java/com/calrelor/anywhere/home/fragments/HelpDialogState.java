/*
 * Carries the dialog's link listener through the StateStore so onCreateDialog can restore it after
 * recreation.
 */
package com.calrelor.anywhere.home.fragments;

import com.calrelor.nre.util.StateStore;

class HelpDialogState implements StateStore.State {
    final HelpDialogFragment.Listener linkListener;

    HelpDialogState(final HelpDialogFragment.Listener listener) {
        this.linkListener = listener;
    }
}
