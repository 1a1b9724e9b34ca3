/*
 * Holds the sign-out dialog's listener and checkbox flag so saveState can store them and
 * onCreateDialog restore them.
 */
package com.calrelor.anywhere.home.fragments;

import com.calrelor.nre.util.StateStore;

class SignOutDialogState implements StateStore.State {
	final SignOutDialogFragment.Listener listener;
	final boolean checked;

	public SignOutDialogState(SignOutDialogFragment.Listener listener, boolean checked) {
		this.listener = listener;
		this.checked = checked;
	}
}
