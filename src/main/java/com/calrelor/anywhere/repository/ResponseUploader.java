package com.calrelor.anywhere.repository;

import com.calrelor.anywhere.db.ResponseStatus;
import com.calrelor.anywhere.db.SurveyResponseEntry;
import com.calrelor.anywhere.services.ResponseService;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.model.SmException;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.nre.util.Collectionz;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Class used to upload responses
 */
class ResponseUploader {

    @Inject LocalSurveyStore mLocalStore;
    @Inject ResponseService mResponseService;
    @Inject ResponseHelper mHelper;

    @Inject
    public ResponseUploader() {
    }

    /**
     * Main driver for the uploading of responses, both complete and incomplete
     *
     * @param surveyId the unique survey id
     * @param collectorId the unique collector id
     * @param completeOnly true if upload only the complete responses
     * @return the output
     */
    Observable<ResponseService.Output> go(String surveyId, String collectorId, boolean completeOnly) {
        // init must come first, because getTaskList, getSurvey and cleanup read the ids and
        // completeOnly flag it sets.
        mHelper.init(surveyId, collectorId, completeOnly); // !important

        List<ResponseHelper.Task> tasks = mHelper.getTaskList();

        // in case there are no tasks, return early
        if (Collectionz.isEmpty(tasks)) {
            // Reports whatever mFinalOutput holds so far, without touching the store or the
            // service.
            return mFinalOutput.observeOutput();
        }

        // perform -> cleanup -> output
        ResponseHelper.Task.Worker<String> worker = task -> performTask(task);
        // Upload errors become recorded failures in performTask, so one failed batch does not end
        // the stream before cleanup and the final output.
        Observable<ResponseService.Output> flatMap = mHelper.observeTaskList(tasks, worker).flatMap(list -> {
            cleanup(); // during complete only, delete tasks that have been status Incomplete from DB
            return mFinalOutput.observeOutput();
        });
        return flatMap;
    }

    /**
     * Remove responses from database
     */
    void cleanup() {
        if (!mHelper.isCompleteOnly()) {
            // do not delete incomplete response!
            return;
        }

        // verify that everything was successful
        if (!mFinalOutput.isAllGood()) {
            return;
        }

        // Runs only in complete-only mode with no failures and no failed count, so a partly failed
        // upload keeps the incomplete entries.
        mLocalStore.deleteAllSurveyResponses(mHelper.getSurveyId(), mHelper.getCollectorId(), ResponseStatus.Incomplete);
    }

    /**
     * Upload a single task containing multiple responses.
     */
    Observable<String> performTask(ResponseHelper.Task task) {
        List<SurveyResponse> responses = mHelper.getResponseList(task);

        // create service input
        String collectorId = mHelper.getCollectorId();
        // Survey definitions are cached by language, so several batches in one language load the
        // survey once.
        Survey survey = mHelper.getSurvey(task.languageId);
        ResponseService.Input input = new ResponseService.Input(survey, collectorId, responses);

        // play service
        Observable<ResponseService.Output> playService = mResponseService.uploadResponses(input);

        // play services where when error should not hide error
        playService = playService.onErrorResumeNext(throwable -> {

            // update throwable
            mFinalOutput.update(task, throwable);

            // swallow throwable
            ResponseService.Output output = new ResponseService.Output();
            // Emitting an empty output instead of the error lets the other tasks go on. The
            // failures of this batch were already recorded just above.
            return Observable.just(output);
        });

        // post process service
        Observable<String> postProcess = playService.flatMap(output -> {
            // Runs for every output, including the empty one substituted after an error.
            mLocalStore.onSurveyResponseUploaded(output); // handle success and failure
            mFinalOutput.update(output);
            // The string value is unused; the emission only marks the task as done.
            return Observable.just("");
        });

        return postProcess;
    }

    /**
     * Class used to hold all the outputs and helper functions.
     */
    class FinalOutput {
        /**
         * Keyed by response id, so a later failure for the same id replaces the earlier one.
         */
        Map<String, ResponseService.Output.Failure> mFailures = new HashMap<>();
        Map<String, String> mResponseToRespondentIds = new HashMap<>();
        List<String> mIgnoredResponseIds = new ArrayList<>();
        List<String> mWarnings = new ArrayList<>();
        int mSavedCount;
        int mFailedCount;
        int mIgnoredCount;
        int mSubmittedCount;

        /**
         * Synchronized because tasks finish on different threads. Null or empty collections in the
         * output are skipped.
         */
        synchronized void update(ResponseService.Output output) {

            // only combine necessary fields
            if (!Collectionz.isEmpty(output.failures)) {
                mFailures.putAll(output.failures);
            }
            if (!Collectionz.isEmpty(output.responseToRespondentIds)) {
                mResponseToRespondentIds.putAll(output.responseToRespondentIds);
            }
            if (!Collectionz.isEmpty(output.ignoredResponseIds)) {
                mIgnoredResponseIds.addAll(output.ignoredResponseIds);
            }
            if (!Collectionz.isEmpty(output.warnings)) {
                mWarnings.addAll(output.warnings);
            }

            // increment easy counters
            mSavedCount += output.savedCount;
            mFailedCount += output.failedCount;
            mIgnoredCount += output.ignoredCount;
            mSubmittedCount += output.submittedCount;
        }

        /**
         * Marks every response in the task failed with the same error. The counters stay
         * unchanged, so isAllGood sees such failures only through mFailures.
         */
        synchronized void update(ResponseHelper.Task task, Throwable throwable) {
            // automatically assume that all responses in this task has failed
            String surveyId = mHelper.getSurveyId();
            String collectorId = mHelper.getCollectorId();
            String languageId = task.languageId;
            Timber.e(throwable, "survey id: " + surveyId + ", collector id: " + collectorId + ", language id: " + languageId);

            for (SurveyResponseEntry i : task) {
                String responseId = i.id;

                // try to get sm error from throwable
                SmError smError = SmException.toSmError(throwable);
                // Without an SmError in the throwable, one is built from the exception, or from
                // the message for a throwable that is not an Exception.
                if (smError == null) {
                    SmError.Builder builder = new SmError.Builder();

                    // try to create from exception
                    if (throwable instanceof Exception) {
                        builder.exception((Exception) throwable);
                    } else {
                        builder.message(throwable.getLocalizedMessage(), null);
                    }

                    builder.friendly(false); // assume this is an unknown non friendly error
                    smError = builder.build();
                }

                // update the failure list
                ResponseService.Output.Failure failure = new ResponseService.Output.Failure(smError);
                mFailures.put(responseId, failure);
            }
        }

        synchronized ResponseService.Output toOutput() {
            return new ResponseService.Output(
                    mSavedCount, mFailedCount, mIgnoredCount, mSubmittedCount, mResponseToRespondentIds, mFailures, mIgnoredResponseIds,
                    mWarnings);
        }

        synchronized boolean isAllGood() {
            // Both are checked because the counts and the failure map are filled separately.
            // Thrown errors add map entries without counts.
            return Collectionz.isEmpty(mFailures) && mFailedCount <= 0;
        }

        Observable<ResponseService.Output> observeOutput() {
            // The output is built when this method is called, not on subscription.
            return Observable.just(toOutput());
        }
    }

    /**
     * One accumulator per uploader, never reset, so a second go() on the same instance reports
     * totals that include earlier runs.
     */
    FinalOutput mFinalOutput = new FinalOutput();
}
