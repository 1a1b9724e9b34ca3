/*
 * Records a single-select matrix for the quality snapshot as a rows × columns grid, with one
 * position per answered row taken from the row : column map given to setAnswer.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.SingleChoiceMatrixQuestion;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleChoiceMatrixSnapshot
		extends OtherChoiceSnapshot
		implements Snapshot.Answerable<Map<Integer, Integer>> // row : pos
{
	Map<Integer, Integer> input;
	int rowCount = -1;
	int colCount = -1;

	public SingleChoiceMatrixSnapshot(String type) {
		super(type);
	}

	@Override protected void onPanelCreated(Question question, int number) {
		super.onPanelCreated(question, number);
		SingleChoiceMatrixQuestion scmq = (SingleChoiceMatrixQuestion)question;
		rowCount = scmq.getRowChoices().size();
		colCount = scmq.getColChoices().size();
	}

	@Override public void setAnswer(Answer answer, Map<Integer, Integer> input) {
		this.input = input;
	}

	@Override public void populateJson(JSONObject json) throws JSONException {
		super.populateJson(json);
		populateDimensions(json, new int[] { rowCount, colCount });

		// An empty map writes the dimensions only.
		if(Collectionz.isEmpty(input)) return;

		List<int[]> positionList = new ArrayList<>();
		for(Map.Entry<Integer, Integer> choiceEntry : input.entrySet()) {
			// Example: {0: 2, 3: 1} yields [0, 2] and [3, 1] in the map's iteration order;
			// unanswered rows add nothing.
			positionList.add(new int[] { choiceEntry.getKey(), choiceEntry.getValue() });
		}

		populateRelativePosition(json, positionList);
	}
}
