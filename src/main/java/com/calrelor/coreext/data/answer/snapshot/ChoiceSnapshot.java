/*
 * Records a single-choice question for the quality snapshot as one column of choices, plus one
 * extra slot when other is shown as a choice, with at most one picked position.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.SingleChoiceQuestion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoiceSnapshot
		extends OtherChoiceSnapshot
		implements Snapshot.Answerable<Integer>
{
	int choiceCount = -1;
	int input = -1;

	public ChoiceSnapshot(String type) {
		super(type);
	}

	@Override protected void onPanelCreated(Question question, int number) {
		super.onPanelCreated(question, number);
		choiceCount = ((SingleChoiceQuestion)question).getChoices().size();
	}

	@Override public void setAnswer(Answer answer, Integer input) {
		this.input = input;
	}

	@Override public void populateJson(JSONObject json) throws JSONException {
		super.populateJson(json);
		// Example: 4 choices with other shown as a choice give dimensions [5, 1]. A selected other
		// then takes slot 4 ahead of any stored input; otherwise input 2 gives position [2, 0],
		// and -1 writes no position.
		populateDimensions(json, new int[] { choiceCount + (isAsChoice() ? 1 : 0), 1 });

		Integer pos = null;
		if(isOtherSelected() && isAsChoice()) {
			pos = choiceCount;
		} else if(input != -1) {
			pos = input;
		}
		if(pos != null) {
			List<int[]> positionList = new ArrayList<>();
			positionList.add(new int[] { pos, 0 });
			populateRelativePosition(json, positionList);
		}
	}
}
