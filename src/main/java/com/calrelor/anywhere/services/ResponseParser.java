/*
 * Reads the server's reply to a response upload into a ResponseService.Output. parse checks the
 * reply with ErrorHandler.verifyApiResponse, takes its "data" object, reads four counters and
 * hands the same object to four helpers, each of which reads one section and returns null when
 * that section is absent. Missing counters become 0 through optInt, so an Output can carry zero
 * counts alongside null collections.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.nre.util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class ResponseParser {

    ResponseService.Output parse(String strResponse, ErrorHandler errorHandler) throws SmException {

        // Anything verifyApiResponse throws leaves parse unchanged; a reply without a "data"
        // object yields the all-zero, all-null Output.
        JSONObject data = errorHandler.verifyApiResponse(strResponse).optJSONObject("data");
        if (data == null) {
            return new ResponseService.Output();
        }

        int savedCount = data.optInt("num_survey_responses_saved");
        int failedCount = data.optInt("num_survey_responses_failed");
        int ignoredCount = data.optInt("num_survey_responses_ignored");
        int submittedCount = data.optInt("num_survey_responses_submitted");

        Map<String, ResponseService.Output.Failure> failures = parseFailures(data);
        Map<String, String> successes = parseResponseToRespondentIds(data);
        List<String> ignored = parseIgnoredResponseIds(data);
        List<String> warnings = parseWarnings(data);

        return new ResponseService.Output(savedCount, failedCount, ignoredCount, submittedCount, successes, failures, ignored, warnings);
    }

    /**
     * Maps each key of "failures" to a Failure built from its "message", "exception_class" and,
     * when present, its "data" object as a JSON string. Entries that are not objects are skipped,
     * and "message" or "exception_class" become "" when missing because optString defaults to an
     * empty string.
     */
    private Map<String, ResponseService.Output.Failure> parseFailures(JSONObject data) {

        JSONObject failuresObject = data.optJSONObject("failures");
        if (failuresObject == null) {
            return null;
        }

        Map<String, ResponseService.Output.Failure> failureMap = new HashMap<>();

        Iterator<String> keyIterator = failuresObject.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();

            JSONObject failureObject = failuresObject.optJSONObject(key);
            if (failureObject == null) {
                continue;
            }

            String inputDataStr = null;
            JSONObject inputData = failureObject.optJSONObject("data");
            if (inputData != null) {
                inputDataStr = inputData.toString();
            }

            String message = failureObject.optString("message");
            String exceptionClass = failureObject.optString("exception_class");

            failureMap.put(key, new ResponseService.Output.Failure(inputDataStr, message, exceptionClass));
        }

        return failureMap;
    }

    /**
     * Copies "successful_survey_response_mappings" key by key, dropping values that
     * Strings.isEmpty rejects; for example {"a":"r1","b":""} gives {a=r1}. A value that is not a
     * string is taken in its string form by optString.
     */
    private Map<String, String> parseResponseToRespondentIds(JSONObject data) {

        JSONObject successesObject = data.optJSONObject("successful_survey_response_mappings");
        if (successesObject == null) {
            return null;
        }

        HashMap<String, String> successMap = new HashMap<>();

        Iterator<String> keyIterator = successesObject.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();

            String respondentId = successesObject.optString(key);
            if (Strings.isEmpty(respondentId)) {
                continue;
            }

            successMap.put(key, respondentId);
        }

        return successMap;
    }

    /**
     * An absent or zero-length array gives null rather than an empty list; blank ids are skipped,
     * so ["x",""] gives [x] while ["",""] gives an empty, non-null list.
     */
    private List<String> parseIgnoredResponseIds(JSONObject data) {

        JSONArray ignoredArray = data.optJSONArray("ignored_survey_responses");
        if (ignoredArray == null || ignoredArray.length() == 0) {
            return null;
        }

        List<String> ignored = new ArrayList<>();
        for (int i = 0; i < ignoredArray.length(); i++) {

            String ignoredId = ignoredArray.optString(i);
            if (Strings.isEmpty(ignoredId)) {
                continue;
            }

            ignored.add(ignoredId);
        }

        return ignored;
    }

    /**
     * Each warning object becomes the key, a colon and its compact JSON, such as r1:{"code":3};
     * entries that are not objects are left out.
     */
    private List<String> parseWarnings(JSONObject data) {

        JSONObject warningsObject = data.optJSONObject("warnings");
        if (warningsObject == null) {
            return null;
        }

        List<String> warnings = new ArrayList<>();
        Iterator<String> keyIterator = warningsObject.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();

            JSONObject warnObject = warningsObject.optJSONObject(key);
            if (warnObject == null) {
                continue;
            }

            warnings.add(key + ":" + warnObject.toString());
        }

        return warnings;
    }
}
