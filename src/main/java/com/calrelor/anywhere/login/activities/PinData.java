/*
 * Immutable StateStore state holding the PIN waiting for confirmation, the current
 * PinSettingActivity.PinState and the number of tries made.
 */
package com.calrelor.anywhere.login.activities;

import com.calrelor.nre.util.StateStore;

class PinData implements StateStore.State {
	final String pinToBeConfirmed;
	final PinSettingActivity.PinState state;
	final int numOfTries;

	public PinData(String pinToBeConfirmed,
			PinSettingActivity.PinState state,
			int numOfTries) {
		this.pinToBeConfirmed = pinToBeConfirmed;
		this.state = state;
		this.numOfTries = numOfTries;
	}
}
