/*
 * Holds a GenericDialogFragment's listener as a StateStore.State, so restore can put the same
 * listener back on a fragment.
 */
package com.calrelor.anywhere.common.fragments;

import com.calrelor.nre.util.StateStore;

class GenericDialogState implements StateStore.State {
    final GenericDialogFragmentListener listener;

    GenericDialogState(GenericDialogFragment f) {
        listener = f.mListener;
    }

    void restore(GenericDialogFragment f) {
        f.mListener = listener;
    }
}
