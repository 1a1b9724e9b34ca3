/*
 * Records a multi-select matrix for the quality snapshot as a rows × columns grid. It adds one
 * [row, col] position for every column checked in every row of the row : columns map given to
 * setAnswer.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.question.MultiChoicesMatrixQuestion;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiChoicesMatrixSnapshot
		extends OtherChoiceSnapshot
		implements Snapshot.Answerable<Map<Integer, Set<Integer>>> // row : col
{
	Map<Integer, Set<Integer>> input;
	int rowCount = -1;
	int colCount = -1;

	public MultiChoicesMatrixSnapshot(String type) {
		super(type);
	}

	@Override protected void onPanelCreated(Question question, int number) {
		super.onPanelCreated(question, number);
		MultiChoicesMatrixQuestion mmq = (MultiChoicesMatrixQuestion)question;
		rowCount = mmq.getRowChoices().size();
		colCount = mmq.getColChoices().size();
	}

	@Override public void setAnswer(Answer answer, Map<Integer, Set<Integer>> input) {
		this.input = input;
	}

	@Override public void populateJson(JSONObject json) throws JSONException {
		super.populateJson(json);
		populateDimensions(json, new int[] { rowCount, colCount });

		// An empty map writes the dimensions but no relative_position.
		if(Collectionz.isEmpty(input)) return;

		List<int[]> positionList = new ArrayList<>();
		for(Map.Entry<Integer, Set<Integer>> choiceEntry : input.entrySet()) {
			int row = choiceEntry.getKey();
			// Example: {0: {1, 2}, 3: {0}} yields [0, 1], [0, 2] and [3, 0], in the iteration
			// order of the map and the sets.
			for(int col : choiceEntry.getValue()) {
				positionList.add(new int[] { row, col });
			}
		}

		populateRelativePosition(json, positionList);
	}
}
