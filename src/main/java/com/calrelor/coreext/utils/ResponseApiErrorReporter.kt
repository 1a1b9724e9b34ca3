/*
 * Turns a response API error JSON into one non-fatal error report for each listed error. Each
 * report carries survey data, the response as CSV and, when both ids resolve, the page and
 * question the error points to. Callers add survey info and excluded codes through chained calls,
 * then call report, which parses only when the returned Observable is subscribed. Page and
 * question lookups share two maps that are filled on demand, so a question is found only after its
 * page has been looked up in the same reporter. Maker builds reporters with its injected CSV
 * builder.
 */
package com.calrelor.coreext.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.calrelor.coreext.data.Page
import com.calrelor.coreext.data.Survey
import com.calrelor.coreext.data.answer.SurveyResponse
import com.calrelor.coreext.data.answer.csv.ResponseCsvBuilder
import com.calrelor.coreext.data.question.Question
import com.calrelor.nre.util.Collectionz

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

class ResponseApiErrorReporter(val survey: Survey, private val csvBuilder: ResponseCsvBuilder) {

    private val allPages = HashMap<String, Entry<Page>>()
    private val allQuestions = HashMap<String, Entry<Question>>()
    private val allSurveyInfo = HashMap<String, Any>()
    private val excludeCodes = HashSet<String>()
    private val gson = Gson()

    fun surveyInfo(key: String, value: Any): ResponseApiErrorReporter {
        allSurveyInfo[key] = value
        return this
    }

    fun excludeCode(code: String): ResponseApiErrorReporter {
        excludeCodes.add(code) 
        return this
    }

    fun report(errorJson: String,
               response: SurveyResponse,
               collectorId: String? = null,
               errorInfo: Map<String, Any>? = null): Observable<Int> {
        // Defer postpones parsing and reporting until subscription, and the Observable emits the
        // number of errors reported.
        return Observable.defer { Observable.just(doReport(errorJson, response, collectorId, errorInfo)) }
    }

    private fun doReport(errorJson: String,
               response: SurveyResponse,
               collectorId: String?,
               errorInfo: Map<String, Any>?): Int {

        val dto: ErrorDto? = try {
            gson.fromJson<ErrorDto>(errorJson, ErrorDto::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // Unparseable JSON, a null body or an empty error list yields 0 and sends no reports.
        if (dto == null || Collectionz.isEmpty(dto.errors)) {
            Timber.e("fail to parse response API error json: $errorJson")
            return 0
        }

        // Set once for each call, before any CSV is built for the reports below.
        csvBuilder.setRecordDelimiter("<-LF->")

        var i = 0
        dto.errors?.forEach { apiError ->
            if (excludeCodes.contains(apiError.code)) {
                Timber.d("skip reporting apiError of code ${apiError.code}")
                return@forEach
            }
            report(apiError, errorJson, response, collectorId, errorInfo)
            i++
        }
        Timber.d("reported $i errors for json: $errorJson")
        return i
    }

    private fun report(apiError: ApiError,
               errorJson: String,
               response: SurveyResponse,
               collectorId: String?,
               errorInfo: Map<String, Any>?) {

        val error = ResponseApiError()
        error.info("surveyId", survey.id)
        error.info("surveyVersion", survey.version)
        error.info("errorJson", errorJson)

        apiErrorInfo(error, apiError, response)
        errorInfo?.forEach { error.info(it.key, it.value) }

        error.log("responseCsv", "\"{-csv-|" + csvBuilder.build(survey, response, collectorId) + "|-csv-}\"")
        allSurveyInfo.forEach { error.info(it.key, it.value) }

        error.report()
    }

    private fun apiErrorInfo(responseError: ResponseApiError, apiError: ApiError, response: SurveyResponse) {
        apiError.code?.let { responseError.info("code", it) }
        apiError.detail?.let { responseError.info("detail", it) }

        // Location details are added only when both ids resolve. The page lookup must run first
        // because it fills the question map.
        val pageEntry = apiError.pageId?.let { pageEntry(it) } ?: return
        val questionEntry = apiError.questionId?.let { allQuestions[it] } ?: return

        responseError.info("pageId", pageEntry.item.id)
        responseError.info("pageIndex", pageEntry.index)
        pageEntry.item.title?.let { responseError.info("pageTitle", it) }
        pageEntry.item.description?.let { responseError.info("pageDescription", it) }
        responseError.info("questionId", questionEntry.item.id)
        responseError.info("questionTitle", questionEntry.item.title)
        responseError.info("questionIndex", questionEntry.index)

        // The answer JSON is logged only when the response holds an answer for this question.
        val answer = response.getAnswer(questionEntry.item.id) ?: return
        responseError.log("answerJson", gson.toJson(answer))
    }

    // Indexes the survey's pages lazily, and the questions of a page on its first lookup
    private fun pageEntry(id: String): Entry<Page>? {
        // Pages are indexed on the first lookup. A survey with no pages is rescanned on every
        // call.
        if (allPages.isEmpty()) {
            survey.pages.forEachIndexed { index, page -> allPages[page.id] = Entry(index, page, false) }
        }

        val entry = allPages[id] ?: return null
        // A page's questions are indexed once, each with its index within that page.
        if (entry.processed == false) {
            entry.item.questions.forEachIndexed { index, question ->
                allQuestions[question.id] = Entry(index, question, true)
            }
            entry.processed = true
        }

        return entry
    }

    /**
     * The csvBuilder field is set by injection, so make must run only after injection has
     * completed.
     */
    class Maker @Inject constructor() {

        @Inject
        lateinit var csvBuilder: ResponseCsvBuilder

        fun make(survey: Survey): ResponseApiErrorReporter {
            return ResponseApiErrorReporter(survey, csvBuilder)
        }
    }

}
