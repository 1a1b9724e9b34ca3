/*
 * Serializes one survey response into the upload JSON object. buildJson first writes the
 * response-level fields, repairing the timestamps when verification fails. It then walks the
 * survey's pages and questions in order: buildAnswerJsonArray and populateAnswerJsonArray append
 * answer entries to the shared answerJsonArray, while a SnapshotStore.JsonBuilder collects
 * per-question quality data from the same walk. A ResponseBuilder chosen by question type converts
 * each answer, and unanswered AB Labeled questions that have an assignment go through an
 * ABLabelResponseBuilder.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.Page;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.answer.snapshot.SnapshotStore;
import com.calrelor.coreext.data.question.ABLabel;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.QuestionConfig;
import com.calrelor.nre.util.Collectionz;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SurveyResponseBuilder {
	/**
	 * Collects the answer entries of every question visited by buildJson; nothing in this class
	 * clears it.
	 */
	JSONArray answerJsonArray = new JSONArray();
	final Survey survey;
	final SurveyResponse response;
	
	public SurveyResponseBuilder(Survey survey, SurveyResponse response) {
		this.survey = survey;
		this.response = response;
	}
	
	public JSONObject buildJson() throws JSONException {
		JSONObject json = new JSONObject();
		
		// A non-null message means verifyTimestamps found the started/modified pair inconsistent;
		// it is logged here and also switches on the repair below.
		String losMsg = response.verifyTimestamps();
		if(losMsg != null) {
			Timber.e(losMsg);
		}
		
		// Adjust timestamps if necessary.
		long dateStarted = response.getStartedTimestamp();
		long dateCompleted = response.getModifiedTimestamp(); // dateCompleted considered as lastModified

		// The repair runs only when verification failed. Example: both stamps 0 give dateCompleted
		// = now - 300000 ms and dateStarted = dateCompleted - 300000 ms; started 2000 with
		// completed 1000 are swapped to 1000 and 2000.
		if(losMsg != null) {
			final long aMinuteMs = 60 * 1000;
			if(dateCompleted <= 0) {
				// Fall back to 'now - 5 minutes'.
				dateCompleted = System.currentTimeMillis() - 5 * aMinuteMs;
			}
			if(dateStarted <= 0) {
				// Well, we have to bound dateStarted somehow.
				dateStarted = dateCompleted - 5 * aMinuteMs;
			}

			// Keep started before completed.
			if(dateStarted > dateCompleted) {
				long temp = dateStarted;
				dateStarted = dateCompleted;
				dateCompleted = temp;
			}
		}

		json.put("batch_item_id", response.getId());
		// The stamps are handled in milliseconds above, since the fallback uses
		// System.currentTimeMillis, and are written multiplied by 1000.
		json.put("date_completed_utc", dateCompleted * 1000);
		json.put("date_started_utc", dateStarted * 1000);
		json.put("survey_completed", response.isComplete());
		json.put("survey_version", survey.getVersion());

		// Randomized surveys send the page order the respondent saw.
		if(survey.getRandomization() != null) {
			List<String> randomizedPagePath = response.getRandomizedPagePath();
			// An empty or absent path leaves page_order_override out, even for a randomized
			// survey.
			if(!Collectionz.isEmpty(randomizedPagePath)) {
				JSONArray pageOrder = new JSONArray();
				for(String pageId : randomizedPagePath) {
					pageOrder.put(pageId);
				}
				json.put("page_order_override", pageOrder);
			}
		}

		// The log builder sees the same page/question walk as the answers and fills its fields
		// into json only after the answers array has been put.
		SnapshotStore.JsonBuilder logs = response.getSnapshotStore().makeJsonBuilder(survey, response);
		for(Page page : survey.getPages()) {
			for(Question question : page.getQuestions()) {
				buildAnswerJsonArray(page, question);
				logs.buildQuestionJson(page, question);
			}
		}
		
		json.put("answers", answerJsonArray);
		logs.populateResponseJson(json);
		return json;
	}

	/**
	 * An answered question is skipped with a log when its type has no QuestionConfig or no
	 * ResponseBuilder, and also skipped, without a log, when init returns false.
	 */
	private void buildAnswerJsonArray(Page page, Question question) throws JSONException {
		Answer answer = response.getAnswer(question.getId());
		if (answer == null) {
			// A missing answer can still produce entries for an AB Labeled question that was not part of
			// this respondent's path, as long as the response holds an AB Labels assignment for it.
			if (ABLabel.get(question) != null) {
				ABLabel.Store.Assignment abLabelAssignment = response.getABLabelAssignment(question.getId());
				if (abLabelAssignment != null) {
					ABLabelResponseBuilder abResponseBuilder = new ABLabelResponseBuilder();
					abResponseBuilder.init(question, abLabelAssignment);
					populateAnswerJsonArray(page, abResponseBuilder);
				}
			}

		} else {
			QuestionConfig config = QuestionConfig.get(question.getType());
			if (config == null) {
				Timber.e("unknown question type: " + question.getType() + " [title: " + question.getTitle()
						+ "] in survey: " + survey.getId());
				return;
			}

			ResponseBuilder responseBuilder = config.makeResponseBuilder();
			if (responseBuilder == null) {
				Timber.e("no response builder for question type: " + question.getType());
				return;
			}

			if (responseBuilder.init(question, answer)) {
				populateAnswerJsonArray(page, responseBuilder);
			}
		}
	}
	
	/**
	 * Each entry becomes one JSON object holding the page id and then its name/value pairs, so one
	 * question can add several objects; a pair named page_id, or a repeated name, overwrites the
	 * earlier value because JSONObject.put replaces existing keys.
	 */
	void populateAnswerJsonArray(Page page, ResponseBuilder builder) throws JSONException {
		List<ResponseBuilder.Entry> entryList = builder.getEntries();
		if(Collectionz.isEmpty(entryList)) {
			return;
		}
		
		for(ResponseBuilder.Entry entry : entryList) {
			JSONObject answerJson = new JSONObject();
			answerJson.put("page_id", page.getId());
			for(ResponseBuilder.NameValue nv : entry.getNameValueList()) {
				answerJson.put(nv.name, nv.value);
			}
			answerJsonArray.put(answerJson);
		}
	}
}
