/*
 * Base for choice snapshots that must know two things: whether the question shows other as a
 * choice, read from OtherChoice when the panel is created, and whether the respondent selected it,
 * set through Snapshot.setOtherChoice. Subclasses read both in populateJson to size the grid and
 * to add the other slot.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.field.OtherChoice;

public abstract class OtherChoiceSnapshot
		extends Snapshot
		implements Snapshot.OtherChoiceCapable
{
	boolean asChoice;
	boolean otherSelected;

	public OtherChoiceSnapshot(String type) {
		super(type);
	}

	@Override
	protected void onPanelCreated(Question question, int number) {
		super.onPanelCreated(question, number);
		OtherChoice other = OtherChoice.get(question);
		asChoice = OtherChoice.asChoice(other);
	}

	@Override public void setOtherSelected(boolean otherSelected) {
		this.otherSelected = otherSelected;
	}

	public boolean isAsChoice() {
		return asChoice;
	}

	public boolean isOtherSelected() {
		return otherSelected;
	}
}
