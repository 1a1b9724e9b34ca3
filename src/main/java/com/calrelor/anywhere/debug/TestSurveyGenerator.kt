package com.calrelor.anywhere.debug

import android.content.Context
import com.calrelor.anywhere.services.SurveyDataDto
import com.calrelor.coreext.data.Configs
import com.calrelor.foundation.di.AppContext
import com.calrelor.nretestsurvey.config.TestSurveyConfig
import com.calrelor.nretestsurvey.config.TestSurveyConfigHelper
import javax.inject.Inject
import timber.log.Timber

/**
 * Returned instead of null when the run has no theme, so callers can tell "no theme" from "no test
 * run", which is null.
 */
const val EMPTY_TEST_THEME = "no-selected-test-theme-"
/**
 * Returned when the helper yields no logic for the survey type; null stays reserved for "no test
 * run".
 */
const val EMPTY_TEST_ADVANCED_LOGIC = "no-test-advanced_logic-"

class TestSurveyGenerator @Inject constructor() {
    @Inject lateinit var config: TestSurveyConfig
    @AppContext @Inject lateinit var context: Context
    @Inject lateinit var configHelper: TestSurveyConfigHelper

    var testRunData: TestRunData? = null

    /**
     * Do any necessary setup for use during a test survey run.
     *
     * @return true if setup succeeded, false otherwise.
     */
    fun setup(): Boolean {
        // Clears any earlier run first, so a failed setup leaves testRunData null rather than
        // stale.
        teardown()

        val selectedSurveyType : String? = config.getCurrentSurveyType()
        if (selectedSurveyType == null) {
            return false
        }

        // Extract the survey id from the current survey json.  This must match the survey id found in the generated
        // test survey data.

        //generate testing survey json
        val testSurveyJSON = configHelper.generateTestSurveyData(selectedSurveyType)

        // extract test survey id
        try {
            // generateTestSurveyData later regenerates this JSON from the same type and accepts
            // only the id recorded here.
            val surveyIdGson = Configs.camelGson().fromJson(testSurveyJSON, SurveyDataDto::class.java)
            // Without a data block there is no id to match later, so setup fails.
            surveyIdGson.data?.let { data ->
                testRunData = TestRunData(data.survey.surveyID, selectedSurveyType, config.getCurrentSurveyTheme())

            } ?: return false
        } catch (e: Exception) {
            // Malformed JSON is treated like missing data: setup returns false and testRunData
            // stays null.
            Timber.e(e, "Exception while extracting test survey id")
            return false
        }

        return true
    }

    fun teardown() {
        testRunData = null
    }

    /**
     * Generate the survey data to process for the test survey.
     *
     * @param surveyId the survey id of the downloaded test survey.
     *
     * @return the survey data to process or null if there is no test run or the test survey id does not match the
     * current test survey id.
     */
    fun generateTestSurveyData(surveyId: String): String? {
        // Null both when no run is set up and when the id differs from the one recorded in setup.
        val runData = testRunData ?: return null
        if (runData.surveyId != surveyId) {
            Timber.e("fail to generate test survey id: $surveyId")
            return null
        }
        Timber.d("generate test survey: ${runData.surveyType}")
        return configHelper.generateTestSurveyData(runData.surveyType)
    }

    fun generateTestSurveyThemeData(): String? {
        val runData = testRunData ?: return null
        val surveyTheme = runData.surveyTheme
        if (surveyTheme == null) {
            Timber.d("empty test theme, survey: ${runData.surveyType}")
            return EMPTY_TEST_THEME
        }
        Timber.d("generate test theme: $surveyTheme, survey: ${runData.surveyType}")
        return configHelper.generateTestSurveyThemeData(surveyTheme)
    }

    fun generateTestSurveyLogicData(surveyId:String): String? {
        val runData = testRunData ?: return null
        if (runData.surveyId != surveyId) {
            Timber.e("fail to generate test advanced logic, survey id: $surveyId")
            return null
        }
        val generateTestSurveyLogicData = configHelper.generateTestSurveyLogicData(runData.surveyType)
        if(generateTestSurveyLogicData==null) {
            Timber.d("empty test advanced logic, survey: ${runData.surveyType}")
            return EMPTY_TEST_ADVANCED_LOGIC
        }
        Timber.d("generate test advanced logic, survey: ${runData.surveyType}")
        return generateTestSurveyLogicData
    }
}
