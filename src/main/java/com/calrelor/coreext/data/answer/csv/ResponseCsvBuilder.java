/*
 * Assembles CSV text for a survey: build writes a survey-meta record, a question-meta record and
 * one answer record into a shared buffer, then drains it. Each record starts with the fixed
 * CsvEntry columns, followed by each question's cells in page order, taken from LabelBuilder for
 * questions without input or from the question type's CsvBuilder otherwise. storeCsv appends each
 * finished record plus the delimiter to mBuffer, and toCsv returns and resets it. Calling
 * buildMetaCsv before buildCsv puts the header records ahead of the answer rows, and buildCsv may
 * be repeated to add rows before toCsv. The injected DateTimeUtils and LanguageDetails reach the
 * response-meta getters through the CsvResponseHelper accessors.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.Page;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.QuestionConfig;
import com.calrelor.nre.data.input.InputCapable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds CSV records for a survey and its responses using the per-question CSV builders.
 */
public class ResponseCsvBuilder implements CsvResponseHelper {

    @Inject
    DateTimeUtils dateTimeUtils;
    @Inject
    LanguageDetails languageDetails;

    /**
     * Appended after every stored record, including the last, so toCsv output always ends with
     * this delimiter.
     */
    private String recordDelimiter = "\n";    // CR+LF is probably more standard.

    /**
     * Holds every record stored since the last toCsv call, each followed by recordDelimiter.
     */
    StringBuilder mBuffer = new StringBuilder();

    @Inject
    public ResponseCsvBuilder() {
    }

    /**
     * Build and return a full CSV string for the survey and response.
     */
    public String build(Survey survey, SurveyResponse response, String collectorId) {
        // Records leave in storage order, so the two header lines come before the answer line in
        // the returned text.
        buildMetaCsv(survey, collectorId);
        buildCsv(survey, response);
        return toCsv();
    }

    /**
     * Build and store surveyMeta and questionMeta lines for the survey.
     */
    public ResponseCsvBuilder buildMetaCsv(Survey survey, String collectorId) {
        // A null collector id becomes an empty string, so the CsvEntry getters never receive null.
        String cId = (collectorId == null) ? "" : collectorId;
        StringBuilder buf1, buf2;
        buf1 = new StringBuilder();
        // The response is null here, so no answers are looked up and each question contributes
        // only its SurveyMeta cells.
        addMetaCsv(survey, CsvBuilder.Type.SurveyMeta, cId, buf1)
                .addCsv(survey, null, CsvBuilder.Type.SurveyMeta, buf1)
                .storeCsv(buf1.toString());
        buf2 = new StringBuilder();
        // Second header record with the same column layout as the first, but built from the
        // QuestionMeta getters and cells.
        addMetaCsv(survey, CsvBuilder.Type.QuestionMeta, cId, buf2)
                .addCsv(survey, null, CsvBuilder.Type.QuestionMeta, buf2)
                .storeCsv(buf2.toString());
        return this;
    }

    /**
     * Build and store a CSV line for the response and survey.
     */
    public ResponseCsvBuilder buildCsv(Survey survey, SurveyResponse response) {
        StringBuilder buf1 = new StringBuilder();
        // The response-meta columns come first, then the answer cells; passing the response lets
        // addCsv look up each answer by question id.
        addResponseMetaCsv(buf1, response)
                .addCsv(survey, response, CsvBuilder.Type.Answer, buf1)
                .storeCsv(buf1.toString());
        return this;
    }

    /**
     * Return the stored CSV lines and clear the buffer.
     */
    public String toCsv() {
        String csv = mBuffer.toString();
        // Replacing the builder leaves the next build starting from an empty buffer.
        mBuffer = new StringBuilder();
        return csv;
    }

    /**
     * Set the record delimiter, which is "\n" by default.  CR+LF "\r\n" is more standard.
     *
     * @param delimiter The record (CSV line) delimiter to use
     */
    public ResponseCsvBuilder setRecordDelimiter(String delimiter) {
        recordDelimiter = delimiter;
        return this;
    }

    ResponseCsvBuilder addCsv(Survey survey, SurveyResponse response, CsvBuilder.Type type, StringBuilder buf) {
        for (Page page : survey.getPages()) {
            for (Question question : page.getQuestions()) {
                // Questions that are not InputCapable have no answer, so LabelBuilder supplies
                // their cells and receives the whole response instead.
                if (!(question instanceof InputCapable)) {
                    // Handle questions that take no input.
                    for (String entry : new LabelBuilder().build(type, question, response)) {
                        // Cells always follow the metadata columns already in buf, so each one is
                        // prefixed with a comma rather than followed by one.
                        buf.append(',').append(entry);
                    }
                    continue;
                }
                Answer answer = null;
                if (response != null) {
                    // The answer stays null for header records and for questions the response has
                    // no answer for.
                    answer = response.getAnswer(question.getId());
                }
                addQuestionCsv(survey, question, answer, type, buf);
            }
        }
        return this;
    }

    boolean addQuestionCsv(Survey survey, Question question, Answer answer, CsvBuilder.Type type, StringBuilder buf) {
        // For an unknown type, or a type without a builder, this question writes no cells and
        // false is returned, which addCsv ignores.
        QuestionConfig config = QuestionConfig.get(question.getType());
        if (config == null) {
            Timber.e("unknown question type: " + question.getType()
                    + " [title: " + question.getTitle() + "] in survey: " + survey.getId());
            return false;
        }
        CsvBuilder builder = config.makeCsvBuilder();
        if (builder == null) {
            Timber.e("no csv builder for question type: " + question.getType());
            return false;
        }
        for (String entry : builder.build(type, question, answer)) {
            buf.append(',').append(entry);
        }
        return true;
    }

    ResponseCsvBuilder addMetaCsv(Survey survey, CsvBuilder.Type type, String collectorId, StringBuilder buf) {
        // The flag puts a comma before every column except the first, so entries a, b and c give
        // "a,b,c".
        boolean hasRecord = false;
        for (CsvEntry entry : CsvEntry.values()) {
            if (hasRecord) {
                buf.append(',');
            } else {
                hasRecord = true;
            }
            // Only SurveyMeta selects the surveyMeta getter; any other type uses questionMeta.
            buf.append((type == CsvBuilder.Type.SurveyMeta) ? entry.surveyMeta.get(survey, collectorId) : entry.questionMeta.get(survey, collectorId));
        }
        return this;
    }

    ResponseCsvBuilder addResponseMetaCsv(StringBuilder buf, SurveyResponse response) {
        boolean hasRecord = false;
        for (CsvEntry entry : CsvEntry.values()) {
            if (hasRecord) {
                buf.append(',');
            } else {
                hasRecord = true;
            }
            // Passing this lets each getter reach dateTimeUtils and languageDetails through the
            // CsvResponseHelper accessors.
            buf.append(entry.responseMeta.get(response, this));
        }
        return this;
    }

    /**
     * Being synchronized keeps a record and its delimiter together when several threads store at
     * once.
     */
    synchronized void storeCsv(String csv) {
        mBuffer.append(csv).append(recordDelimiter);
    }

    @Override
    public DateTimeUtils dateTimeUtils() {
        return dateTimeUtils;
    }

    @Override
    public LanguageDetails languageDetails() {
        return languageDetails;
    }

}
