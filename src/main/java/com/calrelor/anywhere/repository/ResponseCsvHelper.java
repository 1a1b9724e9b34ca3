/*
 * Exports a collector's stored responses as a CSV file in the app's private files directory and
 * reports the file's absolute path. build prepares ResponseHelper and writes the meta part into
 * the shared ResponseCsvBuilder. ResponseHelper then runs performTask for each task, and each run
 * adds response rows to that same builder. The builder's text is written to a timestamped file
 * last, so the meta step must run before the tasks and saving only after them.
 */
package com.calrelor.anywhere.repository;

import android.content.Context;

import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder;
import com.calrelor.nre.util.Collectionz;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

class ResponseCsvHelper {
    @Inject
    Context mContext;
    @Inject
    ResponseHelper mResponseHelper;
    @Inject
    ResponseCsvBuilder builder;

    @Inject
    public ResponseCsvHelper() {
    }

    Observable<String> build(String surveyId, String collectorId) {
        mResponseHelper.init(surveyId, collectorId, false);
        List<ResponseHelper.Task> taskList = mResponseHelper.getTaskList();

        // No tasks means nothing to export: an empty string is emitted and no file is written.
        if (Collectionz.isEmpty(taskList)) {
            return Observable.just("");
        }

        builder.buildMetaCsv(mResponseHelper.getDefaultSurvey(), collectorId);

        // Each item emitted by observeTaskList becomes the path of a newly written file.
        return mResponseHelper.observeTaskList(taskList, this::performTask)
                .flatMap(list -> Observable.just(saveCsvToFile().getAbsolutePath()));
    }

    /**
     * Uses the survey in the task's language and makes one builder call per response; the emitted
     * empty string carries no data.
     */
    Observable<String> performTask(ResponseHelper.Task task) {
        Survey survey = mResponseHelper.getSurvey(task.languageId);

        List<SurveyResponse> responses = mResponseHelper.getResponseList(task);
        for (SurveyResponse response : responses) {
            builder.buildCsv(survey, response);
        }
        return Observable.just("");
    }

    File saveCsvToFile() throws IOException {
        OutputStreamWriter outputStreamWriter = null;

        // Example: survey "S1" and collector "C1" at 1700000000000 ms give
        // survey-S1_collector-C1_ts-1700000000000.csv.
        String fileName = "survey-" + mResponseHelper.getSurveyId() + "_collector-" + mResponseHelper.getCollectorId() + "_ts-" + System.currentTimeMillis() + ".csv";
        Timber.d(fileName);
        try {
            // MODE_PRIVATE creates or replaces the file and makes it readable only by this app.
            FileOutputStream outputStream = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
            outputStreamWriter = new OutputStreamWriter(outputStream);
            outputStreamWriter.write(builder.toCsv());
        } finally {
            // Closing the writer also closes the stream under it. If openFileOutput threw, there
            // is no writer, and the exception propagates.
            if (outputStreamWriter != null) {
                outputStreamWriter.close();
            }
        }

        // Returns the File with the same name in the files directory that openFileOutput wrote to.
        return mContext.getFileStreamPath(fileName);
    }

}
