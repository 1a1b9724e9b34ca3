/*
 * Reads a survey result carried as JSON in an Intent extra. It scans the responses for the
 * feedback question of either the button or the popup flow, then scans that question's answers for
 * the matching row. The scan stops at the first qualifying answer and sets a local flag. Malformed
 * JSON or missing fields end the scan with a logged JSONException.
 */
package com.calrelor.anywhere.common;

import android.content.Intent;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class UserFeedbackHelper {

    /**
     * Question and row IDs of the feedback survey, for the popup and the button flows.
     */
    public static final String FEEDBACK_QUESTION_ID_POPUP = "282511187";
    public static final String FEEDBACK_ROW_ID_POPUP = "1927710953";
    public static final String FEEDBACK_QUESTION_ID_BUTTON = "282512366";
    public static final String FEEDBACK_ROW_ID_BUTTON = "1927718690";

    /**
     * Popup answers need a column index above this value to count as a positive rating
     */
    public static final int FEEDBACK_MIN_STAR_INDEX_FOR_RATING = 2;

    /**
     * Constants used in parsing the user feedback result
     **/
    public static final String SM_RESPONDENT = "smRespondent";
    public static final String RESPONSES = "responses";
    public static final String QUESTION_ID = "question_id";
    public static final String ANSWERS = "answers";
    public static final String ROW_ID = "row_id";
    public static final String COLUMN_INDEX = "column_index";

    @Inject
    public UserFeedbackHelper() {
    }

    public void handleUserFeedbackResult(Intent data) {
        boolean feedbackPromptShown = false;
        try {
            // The extra holds an object whose responses array lists one entry per question, each
            // with a question_id and an answers array of row_id and column_index.
            JSONObject jsonObject = new JSONObject(data.getStringExtra(SM_RESPONDENT));
            JSONArray jsonArray = jsonObject.getJSONArray(RESPONSES);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectResponse = jsonArray.getJSONObject(i);
                String questionId = jsonObjectResponse.getString(QUESTION_ID);
                if (questionId.equals(FEEDBACK_QUESTION_ID_BUTTON)
                        || questionId.equals(FEEDBACK_QUESTION_ID_POPUP)) {
                    JSONArray jsonArrayAnswers = jsonObjectResponse.getJSONArray(ANSWERS);
                    for (int j = 0; j < jsonArrayAnswers.length(); j++) {
                        JSONObject jsonObjectAnswer = jsonArrayAnswers.getJSONObject(j);
                        String rowId = jsonObjectAnswer.getString(ROW_ID);
                        // Because && binds tighter than ||, a button-row answer matches at any
                        // column, while a popup-row answer needs column_index above 2. For
                        // example, 3 matches and 2 does not, and a missing column_index reads as 0
                        // through optInt and does not match either.
                        if (rowId.equals(FEEDBACK_ROW_ID_BUTTON)
                                || rowId.equals(FEEDBACK_ROW_ID_POPUP)
                                && jsonObjectAnswer.optInt(COLUMN_INDEX) > FEEDBACK_MIN_STAR_INDEX_FOR_RATING) {
                            feedbackPromptShown = true;
                            break;
                        }
                    }
                    // The break above leaves only the inner loop, so this check is what also ends
                    // the outer scan.
                    if (feedbackPromptShown) {
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }
}
