/*
 * Entry point for uploading survey responses, together with the request and result types.
 * uploadResponses passes an Input to ResponseApiService.defer, whose Observable emits an Output
 * built from the server reply. Input fixes the survey, collector and responses and gets a random
 * UUID id per instance; Output holds the server's counts, response-to-respondent mappings,
 * failures, ignored ids and warnings, plus an in-memory tag map for callers.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.model.SmError;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.nre.data.Taggable;
import com.calrelor.nre.util.Collectionz;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class ResponseService {

    @Inject public ResponseService() { }

    @Inject ResponseApiService mApiService;

    public Observable<Output> uploadResponses(Input input) {
        // Nothing is sent until the returned Observable is subscribed, because defer wraps the
        // work.
        return mApiService.defer(input);
    }

    public static class Input {
        /**
         * A fresh random UUID per Input, so two Inputs with identical content still have different
         * ids.
         */
        public final String id = UUID.randomUUID().toString();
        public final Survey survey;
        public final String collectorId;
        public final List<SurveyResponse> responses;

        public Input(Survey survey, String collectorId, List<SurveyResponse> responses) {
            this.survey = survey;
            this.collectorId = collectorId;
            this.responses = responses;
        }
    }

    public static class Output implements Taggable {
        public final int savedCount;
        public final int failedCount;
        public final int ignoredCount;
        public final int submittedCount;
        /**
         * The four collections are null when the server omitted the section, and
         * ignoredResponseIds is also null for an empty array, so readers must check for null.
         */
        public final Map<String, String> responseToRespondentIds;
        public final Map<String, Failure> failures;
        public final List<String> ignoredResponseIds;
        public final List<String> warnings;

        /**
         * Either describes a server-reported failure, with data, message and exceptionClass set
         * and error null, or wraps a local SmError with the other three null; the constructor used
         * decides which.
         */
        public static class Failure {
            public final String data;
            public final String message;
            public final String exceptionClass;
            public final SmError error;

            Failure(String data, String message, String exceptionClass) {
                this.data = data;
                this.message = message;
                this.exceptionClass = exceptionClass;
                this.error = null;
            }

            public Failure(SmError error) {
                this.data = null;
                this.message = null;
                this.exceptionClass = null;
                this.error = error;
            }

            @Override
            public String toString() {
                return "Failure{" +
                        "data='" + data + '\'' +
                        ", message='" + message + '\'' +
                        ", exceptionClass='" + exceptionClass + '\'' +
                        ", error=" + error +
                        '}';
            }
        }

        /**
         * Tags live only in memory, are marked transient so Java serialisation skips them, and are
         * not part of toString.
         */
        private transient Map<String, Object> tags = new HashMap<>();

        @Override
        public Taggable setTag(String key, Object value) {
            tags.put(key, value);
            return this;
        }

        @Override
        public Object getTag(String key) {
            return tags.get(key);
        }

        /**
         * The empty result that parse returns when the reply has no "data" object.
         */
        public Output() {
            this(0, 0, 0, 0, null, null, null, null);
        }

        public Output(int savedCount, int failedCount, int ignoredCount, int submittedCount,
                      Map<String, String> responseToRespondentIds, Map<String, Failure> failures,
                      List<String> ignoredResponseIds, List<String> warnings) {
            this.savedCount = savedCount;
            this.failedCount = failedCount;
            this.ignoredCount = ignoredCount;
            this.submittedCount = submittedCount;
            this.responseToRespondentIds = responseToRespondentIds;
            this.failures = failures;
            this.ignoredResponseIds = ignoredResponseIds;
            this.warnings = warnings;
        }

        public boolean failureFree() {
            // True only when failures is empty per Collectionz.isEmpty and the failed counter is
            // zero; a reply with failedCount 2 but no failures section still counts as failing.
            return Collectionz.isEmpty(failures) && failedCount == 0;
        }

        @Override
        public String toString() {
            return "Output{" +
                    "savedCount=" + savedCount +
                    ", failedCount=" + failedCount +
                    ", ignoredCount=" + ignoredCount +
                    ", submittedCount=" + submittedCount +
                    ", failures=" + failures +
                    ", responseToRespondentIds=" + responseToRespondentIds +
                    ", ignoredResponseIds=" + ignoredResponseIds +
                    ", warnings=" + warnings +
                    '}';
        }
    }
}
