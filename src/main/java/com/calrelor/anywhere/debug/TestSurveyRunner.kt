/*
 * Runs one test survey end to end: the generator builds run data, the survey with that id is
 * downloaded, its first collector survey is launched, and flow-session events are watched for the
 * session's end. The downloaded id is kept so that teardown can delete the survey after a session
 * end event or a download error.
 */
package com.calrelor.anywhere.debug

import com.calrelor.anywhere.common.SurveyLauncher
import com.calrelor.anywhere.db.CollectorSurvey
import com.calrelor.anywhere.repository.SurveyRepository
import com.calrelor.anywhere.utils.SurveyTitleHelper
import com.calrelor.foundation.rx.BaseDisposableBag
import com.calrelor.nre.ui.FlowSessionMonitor
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Handles launching the test survey and any cleanup that's needed afterwards.
 */
class TestSurveyRunner @Inject constructor() {
    @Inject lateinit var surveyRepository: SurveyRepository
    @Inject lateinit var surveyLauncher: SurveyLauncher
    @Inject lateinit var surveyTitleHelper: SurveyTitleHelper
    @Inject lateinit var flowSessionMonitor: FlowSessionMonitor
    @Inject lateinit var testSurveyGenerator: TestSurveyGenerator

    private var disposeBag = BaseDisposableBag()
    /**
     * Set only once the download emits its id; while it is null, teardown deletes nothing.
     */
    private var pendingDeleteId: String? = null

    fun takeTestSurvey() {
        if (!setup()) {
            Timber.e("Unable to set up for test survey taking. Returning")
            return
        }

        // Not null here, because the generator's setup returns true only after it fills
        // testRunData.
        val surveyId = testSurveyGenerator.testRunData?.surveyId
        val observable = surveyRepository.downloadSurvey(surveyId).flatMap{ surveyId ->
            pendingDeleteId = surveyId
            surveyRepository.getCollectorSurveys(surveyId)
        }.let { disposeBag.scheduleAdd(it) }

        observable.subscribe({ collectorSurveys ->
            testSurveyGenerator.teardown()
            launchSurvey(collectorSurveys)
        },{ throwable ->
            teardown()
            Timber.e(throwable, "Error downloading the test survey")
        })
    }

    /**
     * Returns false without subscribing to anything when the generator cannot build run data, such
     * as when no survey type is selected.
     */
    private fun setup(): Boolean {
        if (!testSurveyGenerator.setup()) {
            Timber.e("Unable to set up test survey generator")
            return false
        }
        disposeBag.onActivityCreate()
        disposeBag.scheduleAdd(flowSessionMonitor.get())
                .subscribe{ onEvent(it) }
        return true
    }

    private fun launchSurvey(collectorSurveys: List<CollectorSurvey>) {
        // first() needs a non-empty list and throws on an empty one.
        val collectorSurvey = collectorSurveys.first()

        SurveyRepository.SurveyBundle.Input(collectorSurvey.surveyId)
                .setLanguageId(surveyTitleHelper.getLocaleTitle(collectorSurvey).languageId)
                .setCollectorId(collectorSurvey.collectorId)
            .let { bundleInput -> surveyLauncher.launchSurveyUi(bundleInput, false) }
    }

    private fun onEvent(event: FlowSessionMonitor.Event) {
        if (event is FlowSessionMonitor.SessionEndEvent) {
            teardown()
        }
    }

    private fun teardown() {
        Timber.d("Tearing down after a test survey run has completed or failed.")
        // let captures the id before the field is cleared below, and the delete runs on the io
        // scheduler with failures only logged.
        pendingDeleteId?.let {
            surveyRepository.deleteSurvey(it)
                    .subscribeOn(Schedulers.io())
                    .subscribe({},{ throwable ->
                        Timber.e(throwable, "Error deleting the test survey: $it")
                    })
        }

        pendingDeleteId = null
        testSurveyGenerator.teardown()
        disposeBag.onActivityDestroy()
    }
}
