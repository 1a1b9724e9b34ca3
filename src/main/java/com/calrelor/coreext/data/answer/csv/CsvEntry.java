/*
 * Defines the fixed leading export columns, each constant supplying three getters: its text in the
 * survey-meta row, its text in the question-meta row, and its value for one response. Survey ID,
 * Collector ID and Version put their label first and the survey's value second, with empty
 * response cells. The rest put their label first, an empty second cell, and a per-response value.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;

enum CsvEntry {

    SurveyId((survey, loggedInHref) -> "Survey ID",
            (survey, loggedInHref) -> survey.getId(),
            (response, util) -> ""),
    CollectorId((survey, loggedInHref) -> "Collector ID",
            (survey, loggedInHref) -> loggedInHref,
            (response, util) -> ""),
    Version((survey, loggedInHref) -> "Version",
            (survey, loggedInHref) -> survey.getVersion() + "",
            (response, util) -> ""),
    Completed((s, l) -> "Completed",
            (s, l) -> "",
            (r, h) -> r.isComplete() + ""),
    StartDate((s, l) -> "Start Date",
            (s, l) -> "",
            (response, helper) -> helper.dateTimeUtils().formatCsvDateTime(response.getStartedTimestamp())),
    EndDate((s, l) -> "End Date",
            (s, l) -> "",
            (response, helper) -> helper.dateTimeUtils().formatCsvDateTime(response.getModifiedTimestamp())),
    TimeSpent((s, l) -> "Time Spent",
            (s, l) -> "",
            (response, util) -> response.getTimeSpentMsec() / 1000.0 + " sec"),
    Language((s, l) -> "Language",
            (s, l) -> "",
            (response, helper) -> CsvBuilder.csvEncodeValue(helper.languageDetails().getName(response.getLanguageId())));

    interface MetaGetter {
        String get(Survey survey, String href);
    }

    interface ResponseGetter {
        String get(SurveyResponse response, CsvResponseHelper helper);
    }

    MetaGetter surveyMeta;
    MetaGetter questionMeta;
    ResponseGetter responseMeta;

    CsvEntry(MetaGetter surveyMeta, MetaGetter questionMeta, ResponseGetter responseMeta) {
        this.surveyMeta = surveyMeta;
        this.questionMeta = questionMeta;
        this.responseMeta = responseMeta;
    }
}
