/*
 * Base for per-question response quality data and for the static hooks that feed it.
 * onQuestionPanelCreated, setInput and setOtherChoice each look up the question's snapshot through
 * the response's SnapshotStore and forward to it. Each does nothing when there is no context, when
 * the response's version code is below 3, or when the question or answer is a trap. Subclasses
 * learn their grid sizes in onPanelCreated and keep the answer they receive through Answerable or
 * OtherChoiceCapable. They write it in populateJson with the dimensions and relative_position
 * helpers, after calling the base populateJson for number and input_method.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.calrelor.coreext.data.TrapCapable;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Strings;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Snapshot {
	static final String INPUT_METHOD = "input_method";
	static final String NUMBER = "number";
	static final String DIMENSIONS = "dimensions";
	static final String RELATIVE_POSITION = "relative_position";

	static final private int RESPONSE_QUALITY_VERSION_CODE = 3; // Started from v3.

	private String type; // required
	private String inputMethod; // optional
	int number = -1; // -1 until the question panel is created

	public Snapshot(String type) {
		this.type = type;
	}

	protected void onPanelCreated(Question question, int number) {
		this.number = number;
	}

	protected void setInputMethod(String inputMethod) { // called internally
		this.inputMethod = inputMethod;
	}

	public String getType() {
		return type;
	}

	protected void populateJson(JSONObject json) throws JSONException {
		json.put(NUMBER, number);
		// input_method is left out when it is unset or empty, while number is always written, as
		// -1 if the panel was never created.
		if(!Strings.isEmpty(inputMethod)) {
			json.put(INPUT_METHOD, inputMethod);
		}
	}

	protected void populateDimensions(JSONObject json, int[] dimensions) throws JSONException {
		JSONArray array = new JSONArray();
		for(int d : dimensions) {
			array.put(d);
		}
		json.put(DIMENSIONS, array);
	}

	/**
	 * Each int[] becomes one inner array, so positions of any length fit, e.g. [[0, 2], [3, 1]];
	 * an empty list still writes an empty relative_position array.
	 */
	protected void populateRelativePosition(JSONObject json, List<int[]> positionList) throws JSONException {
		JSONArray array = new JSONArray();
		for(int[] position : positionList) {
			JSONArray posArray = new JSONArray();
			for(int p : position) {
				posArray.put(p);
			}
			array.put(posArray);
		}
		json.put(RELATIVE_POSITION, array);
	}

	//---------------------------------------------------------------------------------------------

	public static class NumberOnly extends Snapshot {
		/**
		 * Writes only number and input_method, with no dimensions and no positions.
		 */
		public NumberOnly(String type) {
			super(type);
		}
	}

	//---------------------------------------------------------------------------------------------

	public static void onQuestionPanelCreated(Question question, int number) {
		// Without a question context there is no response to look up, so nothing is recorded.
		Question.Context context = question.getContext();
		if(context != null) {
			SurveyResponse response = context.getSurveyResponse();
			if(isEnabled(response) && !TrapCapable.isTrap(question)) {
				Snapshot snapshot = obtainSnapshot(question, response);
				if(snapshot != null) {
					snapshot.onPanelCreated(question, number);
				}
			}
		}
	}


	public static <T> void setInput(Answer answer, T input) {
		Answer.Context context = answer.getContext();
		if(context == null) {
			return;
		}

		SurveyResponse response = context.getSurveyResponse();
		if(!isEnabled(response)) return;
		if(TrapCapable.isTrap(answer)) return;

		Question question = context.getQuestion();
		Snapshot snapshot = obtainSnapshot(question, response);
		if(!(snapshot instanceof Answerable)) return;

		// Unchecked cast: T must be the input type the snapshot class declares, such as Integer
		// for ChoiceSnapshot; otherwise setAnswer throws ClassCastException.
		Answerable<T> aSnapshot = (Answerable<T>)snapshot;
		aSnapshot.setAnswer(answer, input);
	}

	public static void setOtherChoice(Answer answer, boolean otherChoiceSelected) {
		Answer.Context context = answer.getContext();
		if(context == null) {
			return;
		}
		SurveyResponse response = context.getSurveyResponse();

		if(!isEnabled(response)) return;
		if(TrapCapable.isTrap(answer)) return;

		Question question = context.getQuestion();
		Snapshot snapshot = obtainSnapshot(question, response);
		// Only snapshots that track an other choice take the flag; for any other snapshot the call
		// does nothing.
		if(!(snapshot instanceof OtherChoiceCapable)) return;

		OtherChoiceCapable oc = (OtherChoiceCapable)snapshot;
		oc.setOtherSelected(otherChoiceSelected);
	}

	//---------------------------------------------------------------------------------------------

	static Snapshot obtainSnapshot(Question question, SurveyResponse response) {
		// Callers allow for a null result: onQuestionPanelCreated checks for it, and the
		// instanceof tests in setInput and setOtherChoice reject it.
		return response.getSnapshotStore().obtainQuestion(question);
	}

	public static boolean isEnabled(SurveyResponse response) {
		// A version code of 2 turns off every snapshot hook and page handler, while 3 or higher
		// turns them on.
		return response.getVersionCode() >= RESPONSE_QUALITY_VERSION_CODE; // version code is obtained from response
	}

	//---------------------------------------------------------------------------------------------

	public static interface Answerable<T> {
		/**
		 * Implemented with the concrete input type, e.g. Set<Integer> for MultiChoicesSnapshot,
		 * and setInput depends on callers passing that type.
		 */
		public void setAnswer(Answer answer, T input);
	}

	public static interface OtherChoiceCapable {
		public void setOtherSelected(boolean otherChoiceSelected);
	}
}
