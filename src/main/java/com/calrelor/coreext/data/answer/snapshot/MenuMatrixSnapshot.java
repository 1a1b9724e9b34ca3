/*
 * Records a menu matrix for the quality snapshot as a rows × columns × menu-options grid, with one
 * position for each answered cell taken from the row : col : pos map given to setAnswer.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.question.MenuMatrixQuestion;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Collectionz;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuMatrixSnapshot
		extends OtherChoiceSnapshot
		implements Snapshot.Answerable<Map<Integer, Map<Integer, Integer>>> // row : col : pos
{
	Map<Integer, Map<Integer, Integer>> input;
	int rowCount = -1;
	int colCount = -1;
	int choiceCount = -1;

	public MenuMatrixSnapshot(String type) {
		super(type);
	}

	@Override protected void onPanelCreated(Question question, int number) {
		super.onPanelCreated(question, number);
		MenuMatrixQuestion mq = (MenuMatrixQuestion)question;
		rowCount = mq.getRowChoices().size();
		colCount = mq.getColChoices().size();

		// The third dimension is the largest dropdown size across the columns. For example,
		// columns with 3 and 5 options give 5, and no columns leave it at -1.
		for(List<String> menuChoices : mq.getColDropdownChoices()) {
			int size = menuChoices.size();
			if(size > choiceCount) {
				choiceCount = size;
			}
		}
	}

	@Override public void setAnswer(Answer answer, Map<Integer, Map<Integer, Integer>> input) {
		this.input = input;
	}

	@Override public void populateJson(JSONObject json) throws JSONException {
		super.populateJson(json);
		populateDimensions(json, new int[] { rowCount, colCount, choiceCount });

		// When there are no answered cells, only number, input_method and dimensions are written.
		if(Collectionz.isEmpty(input)) return;

		List<int[]> positionList = new ArrayList<>();
		for(Map.Entry<Integer, Map<Integer, Integer>> rowEntry : input.entrySet()) {
			Integer rowNum = rowEntry.getKey();
			for(Map.Entry<Integer, Integer> colEntry : rowEntry.getValue().entrySet()) {
				Integer colNum = colEntry.getKey();
				Integer pos = colEntry.getValue();
				// Example: {1: {0: 2}} adds [1, 0, 2], that is row 1, column 0, menu option 2.
				positionList.add(new int[] { rowNum, colNum, pos });
			}
		}

		populateRelativePosition(json, positionList);
	}
}
