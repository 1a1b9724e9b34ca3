/*
 * Receives the outcome of a respondent fetch: success delivers the respondent as a JSONObject, and
 * failure delivers an SMError.
 */
package com.calrelor.surveymonkeyandroidsdk;

import com.calrelor.surveymonkeyandroidsdk.utils.SMError;

import org.json.JSONObject;

public interface SMFeedbackFragmentListener {
    void onFetchRespondentSuccess(final JSONObject respondent);

    void onFetchRespondentFailure(final SMError message);
}
