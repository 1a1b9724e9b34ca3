/*
 * Records a rating question for the quality snapshot as a single row of icons, with the chosen
 * icon as the only position.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.RatingQuestion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingSnapshot
		extends OtherChoiceSnapshot
		implements Snapshot.Answerable<Integer>
{
	int choiceCount = -1;
	int input = -1;

	public RatingSnapshot(String type) {
		super(type);
	}

	@Override protected void onPanelCreated(Question question, int number) {
		super.onPanelCreated(question, number);
		choiceCount = ((RatingQuestion)question).getIconCount();
	}

	@Override public void setAnswer(Answer answer, Integer input) {
		this.input = input;
	}

	@Override public void populateJson(JSONObject json) throws JSONException {
		super.populateJson(json);
		// Example: 5 icons with input 3 give dimensions [1, 5] and position [[0, 3]]; input -1
		// means nothing was set and writes no position. The base class's other-choice flags do not
		// change this output.
		populateDimensions(json, new int[] { 1, choiceCount });
		if(input != -1) {
			List<int[]> positionList = new ArrayList<>();
			positionList.add(new int[] { 0, input });
			populateRelativePosition(json, positionList);
		}
	}
}
