/*
 * Exports every response of one survey and collector as csv into an app-private file and emits the
 * file's absolute path. go initialises ResponseHelper, appends two header rows, and then has
 * observeTaskList run performTask per task. Each task appends one row per response to the shared
 * mBuffer through synchronized storeCsv. Every row starts with the CsvEntry columns, followed by
 * the question columns, each prefixed by a comma. The flatMap then writes mBuffer to a file; since
 * saving nulls mBuffer, an instance yields a single file.
 */
package com.calrelor.anywhere.repository;

import android.content.Context;

import com.calrelor.anywhere.utils.DateTimeUtils;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.Page;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.answer.csv.CsvBuilder;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.QuestionConfig;
import com.calrelor.nre.data.input.InputCapable;
import com.calrelor.nre.util.Collectionz;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds a csv file of all responses of a survey collector: two header rows
 * (survey meta and question meta), then one row per response.
 */
class ResponseCsvBuilder implements CsvResponseHelper {
    /**
     * These are set by member injection after construction and must be present before go runs.
     */
    @Inject DateTimeUtils mDateTimeUtils;
    @Inject LanguageDetails mLanguageDetails;
    @Inject ResponseHelper mResponseHelper;
    @Inject Context mContext;

    /**
     * Holds every row, each ending in '\n', until saveCsvToFile hands it off.
     */
    StringBuilder mBuffer = new StringBuilder();

    @Inject public ResponseCsvBuilder() {}

    /**
     * With no tasks this emits "" instead of a path, and no file is written.
     */
    Observable<String> go(String surveyId, String collectorId) {
        // init must come first, because the task list, default survey and collector id used below
        // are read from the helper afterwards.
        mResponseHelper.init(surveyId, collectorId, false);
        List<ResponseHelper.Task> tasks = mResponseHelper.getTaskList();
        if (Collectionz.isEmpty(tasks)) {
            return Observable.just("");
        }
        Survey survey = mResponseHelper.getDefaultSurvey();
        // build 1st row
        StringBuilder buf = new StringBuilder();
        // Headers come from the default survey, while answer rows use the survey for each task's
        // language. Row one reads "Survey ID,Collector ID,Version,Completed,Start Date,End
        // Date,Time Spent,Language" followed by the question headers.
        addMetaCsv(survey, CsvBuilder.Type.SurveyMeta, buf)
                .addCsv(survey, null, CsvBuilder.Type.SurveyMeta, buf);
        // Both header rows are stored before any task starts, so they precede all answer rows.
        storeCsv(buf.toString());

        // build 2nd row
        buf = new StringBuilder();
        addMetaCsv(survey, CsvBuilder.Type.QuestionMeta, buf)
                .addCsv(survey, null, CsvBuilder.Type.QuestionMeta, buf);
        storeCsv(buf.toString());

        // saveCsvToFile may throw IOException; inside an RxJava 2 flatMap function that reaches
        // the subscriber as onError.
        return mResponseHelper.observeTaskList(tasks, this::performTask)
                .flatMap(result -> {
                    File file = saveCsvToFile();
                    return Observable.just(file.getAbsolutePath());
                });
    }

    /**
     * Returns "" only to signal that the task is done; the real output goes into mBuffer.
     */
    Observable<String> performTask(ResponseHelper.Task task) {
        Survey survey = mResponseHelper.getSurvey(task.languageId);
        List<SurveyResponse> responseList = mResponseHelper.getResponseList(task);

        for (SurveyResponse response : responseList) {
            // build an answer row
            StringBuilder buf = new StringBuilder();
            addResponseMetaCsv(buf, response)
                    .addCsv(survey, response, CsvBuilder.Type.Answer, buf);
            storeCsv(buf.toString());
        }

        return Observable.just("");
    }

    /**
     * Columns follow page order and then question order within each page. For header rows response
     * is null, so every answer is null.
     */
    private ResponseCsvBuilder addCsv(Survey survey, SurveyResponse response, CsvBuilder.Type type, StringBuilder buf) {
        for (Page page : survey.getPages()) {
            for (Question question : page.getQuestions()) {
                if (question instanceof InputCapable) {
                    Answer answer = response != null ? response.getAnswer(question.getId()) : null;
                    addQuestionCsv(survey, question, answer, type, buf);
                }
                else {
                    // Non-input questions are built by a fresh LabelBuilder, which receives the
                    // whole response rather than an Answer.
                    for (String header : new LabelBuilder().build(type, question, response))
                        buf.append(',').append(header);
                }
            }
        }
        return this;
    }

    /**
     * Returns false and appends no columns when the question type has no config or no csv builder.
     */
    boolean addQuestionCsv(Survey survey, Question question, Answer answer, CsvBuilder.Type type, StringBuilder buf) {
        QuestionConfig config = QuestionConfig.get(question.getType());
        if (config == null) {
            Timber.e("unknown question type: " + question.getType() +
                    " [title: " + question.getTitle() + "] in survey: " + survey.getId());
            return false;
        }

        CsvBuilder csvBuilder = config.makeCsvBuilder();
        if (csvBuilder == null) {
            Timber.e("no csv builder for question type: " + question.getType());
            return false;
        }

        // Every value gets a leading comma because the meta columns already open the row: a
        // builder returning ["A","B"] appends ",A,B".
        for (String header : csvBuilder.build(type, question, answer)) {
            buf.append(',').append(header);
        }
        return true;
    }

    ResponseCsvBuilder addMetaCsv(Survey survey, CsvBuilder.Type type, StringBuilder buf) {
        String collector = mResponseHelper.getCollectorId();
        boolean isFirst = true;
        for (CsvEntry entry : CsvEntry.values()) {
            // The comma goes only between entries, so eight entries give seven commas.
            if (!isFirst) buf.append(',');
            else isFirst = false;
            buf.append(type == CsvBuilder.Type.SurveyMeta ?
                    entry.surveyMeta.get(survey, collector) :
                    entry.questionMeta.get(survey, collector));
        }

        return this;
    }

    ResponseCsvBuilder addResponseMetaCsv(StringBuilder buf, SurveyResponse response) {
        boolean isFirst = true;
        for (CsvEntry entry : CsvEntry.values()) {
            if (!isFirst) buf.append(',');
            else isFirst = false;
            buf.append(entry.responseMeta.get(response, this));
        }

        return this;
    }

    /**
     * synchronized so that appends from concurrent storeCsv calls cannot interleave inside the
     * StringBuilder.
     */
    synchronized void storeCsv(String text) {
        mBuffer.append(text).append('\n');
    }

    /**
     * The millisecond timestamp in the name keeps repeated exports of the same survey and
     * collector from reusing one file.
     */
    File saveCsvToFile() throws IOException {
        String filename = "survey-" + mResponseHelper.getSurveyId() +
                "_collector-" + mResponseHelper.getCollectorId() +
                "_ts-" + System.currentTimeMillis() + ".csv";
        Timber.d(filename);

        OutputStreamWriter output = null;
        String content = mBuffer.toString();
        // The buffer is released before writing, so later storeCsv or save calls find it null.
        mBuffer = null;
        try {
            FileOutputStream fileOutputStream = mContext.openFileOutput(filename, Context.MODE_PRIVATE);
            // The writer uses the platform default charset.
            output = new OutputStreamWriter(fileOutputStream);
            output.write(content);
        }
        finally {
            // output stays null if openFileOutput threw. close also flushes the written content.
            if (null != output)
                output.close();
        }

        // Resolves the same name in the private files directory that openFileOutput wrote to.
        return mContext.getFileStreamPath(filename);
    }

    /**
     * Together with languageDetails, this hands the injected instances to the CsvEntry response
     * getters.
     */
    @Override
    public DateTimeUtils dateTimeUtils() {
        return mDateTimeUtils;
    }

    @Override
    public LanguageDetails languageDetails() {
        return mLanguageDetails;
    }
}
