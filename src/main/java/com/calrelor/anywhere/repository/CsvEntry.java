/*
 * Each constant is one fixed leading csv column, and its three getters give that column's text in
 * the first header row, the second header row and each answer row. ResponseCsvBuilder walks
 * values() in declaration order, so reordering constants reorders the columns. Row one holds
 * labels, row two holds survey-level values under them, and answer rows hold per-response values;
 * a getter that has nothing for its row returns "" so every row keeps the same column count.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.answer.csv.CsvBuilder;

enum CsvEntry {
    SurveyId   (
            (survey, collector) -> "Survey ID",
            (survey, collector) -> survey.getId(),
            (response, helper) -> "" // void
    ),

    CollectorId (
            (survey, collector) -> "Collector ID",
            (survey, collector) -> collector,
            (response, helper) -> "" // void
    ),

    Version     (
            (survey, collector) -> "Version",
            (survey, collector) -> "" + survey.getVersion(),
            (response, helper) -> "" // void
    ),

    Completed   (
            (survey, collector) -> "Completed",
            (survey, collector) -> "",// void
            (response, helper) -> "" + response.isComplete()
    ),

    StartDate   (
            (survey, collector) -> "Start Date",
            (survey, collector) -> "", // void
            (response, helper) -> helper.dateTimeUtils()
                    .formatCsvDateTime(response.getStartedTimestamp())
    ),

    EndDate     (
            (survey, collector) -> "End Date",
            (survey, collector) -> "", // void
            (response, helper) -> helper.dateTimeUtils()
                    .formatCsvDateTime(response.getModifiedTimestamp())
    ),

    /**
     * Milliseconds are divided by 1000.0, so the result is fractional: 1500 ms gives "1.5 sec".
     */
    TimeSpent   (
            (survey, collector) -> "Time Spent",
            (survey, collector) -> "", // void
            (response, helper) -> (response.getTimeSpentMsec() / 1000.0) + " sec"
    ),

    /**
     * This is the only column passed through CsvBuilder.csvEncodeValue; the others are appended as
     * returned.
     */
    Language    (
            (survey, collector) -> "Language",
            (survey, collector) -> "", // void
            (response, helper) -> CsvBuilder.csvEncodeValue(
                    helper.languageDetails().getName(response.getLanguageId())
            )
    )
    ;

    /**
     * surveyMeta fills row one and questionMeta fills row two. ResponseCsvBuilder reads these
     * fields directly.
     */
    MetaGetter     surveyMeta;
    MetaGetter     questionMeta;
    ResponseGetter responseMeta;

    CsvEntry(MetaGetter surveyMeta, MetaGetter questionMeta, ResponseGetter responseMeta) {
        this.surveyMeta = surveyMeta;
        this.questionMeta = questionMeta;
        this.responseMeta = responseMeta;
    }

    /**
     * The collector argument is the id returned by ResponseHelper.getCollectorId.
     */
    interface MetaGetter {
        String get(Survey survey, String collector);
    }

    /**
     * ResponseCsvBuilder passes itself as the helper.
     */
    interface ResponseGetter {
        String get(SurveyResponse response, CsvResponseHelper helper);
    }
}
