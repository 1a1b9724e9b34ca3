/*
 * Records an NPS answer as a fixed 1 × 11 grid, with the chosen value as the column of the only
 * position.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.answer.Answer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NPSSnapshot
		extends Snapshot
		implements Snapshot.Answerable<Integer>
{
	private int input = -1;

	public NPSSnapshot(String type) {
		super(type);
	}

	@Override public void setAnswer(Answer answer, Integer input) {
		this.input = input;
	}

	@Override public void populateJson(JSONObject json) throws JSONException {
		super.populateJson(json);
		populateDimensions(json, new int[] { 1, 11 });
		// The value -1 means no answer was set and writes no position; input 7 writes [[0, 7]].
		if(input != -1) {
			List<int[]> positionList = new ArrayList<>();
			positionList.add(new int[] { 0, input });
			populateRelativePosition(json, positionList);
		}
	}
}
