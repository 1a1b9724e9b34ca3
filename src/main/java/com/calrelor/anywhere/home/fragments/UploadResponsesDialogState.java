/*
 * Holds the upload dialog's listener so that it can be saved and restored when the dialog is
 * recreated.
 */
package com.calrelor.anywhere.home.fragments;

import com.calrelor.nre.util.StateStore;

class UploadResponsesDialogState implements StateStore.State{


    final UploadResponsesDialogFragment.Listener listener;

    public UploadResponsesDialogState(UploadResponsesDialogFragment.Listener listener) {
        this.listener = listener;
    }
}
