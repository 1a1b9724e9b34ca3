/*
 * Reports non-fatal errors about one response upload. An UploadResponse is built with the upload
 * input and stamped with updateRequestTime before the request. It is then fed the API result:
 * apiOnNext records the response time and attaches itself to the output, apiOnError and apiError
 * report an exception, and onSurveyResponseUploaded reports either ignored responses or
 * per-response failures. Each report is a _Error subclass carrying the survey, collector and input
 * ids and, once a request was stamped, the timing.
 */
package com.calrelor.anywhere.utils;

import android.text.TextUtils;

import com.calrelor.anywhere.db.SurveyResponseStat;
import com.calrelor.anywhere.services.ResponseService;
import com.calrelor.baselib.utils.NonFatalError;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.utils.ResponseApiErrorReporter;
import com.calrelor.nre.util.Collectionz;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ErrorRecorder {
    /**
     * Holds one upload's input and timing; the error classes are inner classes, so they read these
     * fields when they are constructed.
     */
    public static class UploadResponse {

        private final ResponseService.Input input;

        public UploadResponse(ResponseService.Input input) {
            this.input = input;
        }

        /**
         * -1 means not yet stamped; _Error adds timing only once requestTimestamp has been set.
         */
        private long requestTimestamp = -1, responseTimestamp = -1;
        public UploadResponse updateRequestTime() {
            requestTimestamp = System.currentTimeMillis();
            return this;
        }

        /**
         * Outputs with no failures and no ignored ids are left untouched; otherwise the response
         * time is recorded and this recorder is stored on the output.
         */
        public void apiOnNext(ResponseService.Output output) {
            if (skip(output))
                return;

            responseTimestamp = System.currentTimeMillis();
            output.setObj(this);
        }

        /**
         * Stamps the response time before reporting, so the report's timing covers the failed
         * call.
         */
        public void apiOnError(Throwable t) {
            responseTimestamp = System.currentTimeMillis();
            new ResponseApiOnError().exceptionInfo(t).report();
        }

        public void apiError(Throwable t) {
            new ResponseApiError().exceptionInfo(t).report();
        }

        /**
         * Only outputs that skip lets through get here: with no failures, some ids must have been
         * ignored, so only an ignore report is sent; with failures, each one is reported in
         * detail.
         */
        public void onSurveyResponseUploaded(ResponseService.Output output, SurveyResponseStat oldStat, SurveyResponseStat newStat) {
            if (skip(output))
                return;

            if (output.failureFree()) {
                new ResponseApiOutputIgnoreError()
                        .info("output", output.toString())
                        .info("oldStat", oldStat.toString())
                        .info("newStat", newStat.toString())
                        .report();
                return;
            }

            reportApiError(output, oldStat, newStat);
        }

        /**
         * True when there is nothing to report: no failures and no ignored response ids.
         */
        boolean skip(ResponseService.Output output) {
            return output.failureFree() && Collectionz.isEmpty(output.ignoredResponseIds);
        }

        /**
         * Stops silently when the output carries no report maker. Failures are matched to their
         * source responses by id; failures without a matching response or without error data are
         * logged and skipped, and message and exception class go in as extras only when non-empty.
         */
        void reportApiError(ResponseService.Output output, SurveyResponseStat oldStat, SurveyResponseStat newStat) {
            final ResponseApiErrorReporter.Maker maker = output.getObj(ResponseApiErrorReporter.Maker.class);
            if (maker == null)
                return;

            final ResponseApiErrorReporter reporter = maker.make(input.survey);
            reporter.surveyInfo("collectorId", input.collectorId)
                    .surveyInfo("savedCount", output.savedCount)
                    .surveyInfo("failedCount", output.failedCount)
                    .surveyInfo("ignoredCount", output.ignoredCount)
                    .surveyInfo("submittedCount", output.submittedCount)
                    .surveyInfo("oldStat", oldStat.toString())
                    .surveyInfo("newStat", newStat.toString());
            if (!Collectionz.isEmpty(output.warnings))
                reporter.surveyInfo("warnings", output.warnings);

            // Indexes responses by id so each failure key finds its response in one lookup; with
            // duplicate ids the last response wins.
            Map<String, SurveyResponse> sourceMap = new HashMap<>();
            for (SurveyResponse response : input.responses)
                sourceMap.put(response.getId(), response);

            final List<Observable<Integer>> reports = new ArrayList<>();
            for (Map.Entry<String, ResponseService.Output.Failure> entry : output.failures.entrySet()) {
                final ResponseService.Output.Failure failure = entry.getValue();
                final SurveyResponse response = sourceMap.get(entry.getKey());
                if (response == null) {
                    Timber.e("can't find failed response of id " + entry.getKey() + ", failure: " + failure);
                    continue;
                }

                if (TextUtils.isEmpty(failure.data)) {
                    Timber.e("empty error json: " + failure);
                    continue;
                }

                final Map<String, Object> extras = new HashMap<>();
                if (!TextUtils.isEmpty(failure.message))
                    extras.put("message", failure.message);

                if (!TextUtils.isEmpty(failure.exceptionClass))
                    extras.put("exceptionClass", failure.exceptionClass);

                reports.add(reporter.report(failure.data, response, input.collectorId, extras));
            }

            // Combines every per-failure report so they are subscribed together; the combined
            // value is discarded and any error is only logged.
            Observable.zip(reports, objects -> "")
                    .observeOn(Schedulers.io())
                    .subscribe(s -> {}, e -> Timber.e(e, "failed to report reportApiError, output: " + output));
        }

        /**
         * Tags every upload report with survey, collector and input ids. Example: request stamped
         * at 1000 and response at 1350 gives requestDuration 350; if no response time was stamped
         * yet, responseTimestamp is still -1 and the duration comes out negative.
         */
        abstract class _Error extends NonFatalError {
            _Error() {
                super("Upload response error", "res-");
                info("surveyId", input.survey.getId())
                        .info("collectorId", input.collectorId)
                        .info("inputId", input.id);

                if (requestTimestamp != -1) {
                    info("requestTimestamp", requestTimestamp)
                            .info("responseTimestamp", responseTimestamp)
                            .info("requestDuration", responseTimestamp - requestTimestamp);
                }
            }
        }

        /**
         * The three subclasses differ only by type, which keeps the report kinds apart.
         */
        class ResponseApiError extends _Error {}

        class ResponseApiOnError extends _Error {}

        class ResponseApiOutputIgnoreError extends _Error {}
    }
}
