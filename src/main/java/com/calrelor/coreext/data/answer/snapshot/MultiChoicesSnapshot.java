package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.question.MultiChoicesQuestion;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-choice snapshot: one column of choices, plus one slot when other is shown as a choice.
 * Each picked choice adds one position, and so does a selected other shown as a choice.
 */
public class MultiChoicesSnapshot
		extends OtherChoiceSnapshot
		implements Snapshot.Answerable<Set<Integer>>
{
	Set<Integer> input;
	int choiceCount = -1;

	public MultiChoicesSnapshot(String type) {
		super(type);
	}

	@Override protected void onPanelCreated(Question question, int number) {
		super.onPanelCreated(question, number);
		choiceCount = ((MultiChoicesQuestion)question).getChoices().size();
	}

	@Override public void setAnswer(Answer answer, Set<Integer> input) {
		this.input = input;
	}

	@Override public void populateJson(JSONObject json) throws JSONException {
		super.populateJson(json);
		populateDimensions(json, new int[] { choiceCount + (isAsChoice() ? 1 : 0), 1 });

		List<Integer> choicesList = new ArrayList<>();
		if(!Collectionz.isEmpty(input)) {
			choicesList.addAll(input);
		}

		// Other is appended after the picked choices at the last slot: with 3 choices and
		// asChoice, dimensions are [4, 1] and other is at row 3.
		if(isOtherSelected() && isAsChoice()) {
			choicesList.add(choiceCount);
		}

		// When nothing is picked and other is not selected, relative_position is omitted.
		if(!choicesList.isEmpty()) {
			List<int[]> positionList = new ArrayList<>();
			for(int c : choicesList) {
				positionList.add(new int[] { c, 0 });
			}
			populateRelativePosition(json, positionList);
		}
	}
}
