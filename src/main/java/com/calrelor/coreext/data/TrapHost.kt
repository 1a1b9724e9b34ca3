package com.calrelor.coreext.data

import com.calrelor.coreext.data.answer.SurveyResponse
import javax.inject.Inject
import timber.log.Timber

/**
 * [TrapHost] is a (trap related) basic API class for the framework caller. It defines all the public API for it's users.
 *
 *
 * Inject a [TrapHost] instance where are to deal with a NRE survey:
 *   - session control:
 *     [startSession]; [endSession]; [sessionStarted]
 *   - surveys with traps:
 *     [setEntries]; [getTrapAnswers];
 *
 * Note: all members are designed with "synchronized" functionality (via user of the [TrapHostHelper]).
 */
class TrapHost @Inject constructor() {

    //
    // Session interfaces
    //

    /**
     * This shall be call before launching any NRE survey.
     * After invoking this method, variables below will be cleared:
     * @see getSessionStarted
     * @see setEntries
     * @see getTrapAnswers
     */
    @Throws(TrapException::class)
    fun startSession() {
        // Throws IllegalState if a session is already running. Otherwise it clears all entries,
        // settings and answer helpers.
        TrapHostHelper.startSession()
    }

    /**
     * This shall be call after all NRE surveys have been launched and taken (AKA no more NRE survey launching).
     * Throws if no session has been started.
     */
    @Throws(TrapException::class)
    fun endSession() {
        // Ending also clears every answer helper, so trap answers must be fetched before this
        // call.
        TrapHostHelper.endSession()
    }

    /**
     * Before setting entries, you can use it to check if a session has already started or not.
     */
    val sessionStarted: Boolean
        get() = TrapHostHelper.sessionStarted

    /**
     * Sets the [TrapEntry] list and the optional [TrapSetting] for the given [Survey].
     * An empty list removes the entries and the setting of that survey.
     */
    @Throws(TrapException::class)
    fun setEntries(survey: Survey, entries: List<TrapEntry>, setting: TrapSetting? = null) {
        // Throws if no session has started, if the survey was already launched or if any placement
        // is invalid. An empty list skips the launch and placement checks.
        TrapHostHelper.setEntries(survey, entries, setting)
    }

    //
    // User interfaces
    //

    /**
     * A couple of answer-questions will be automatically added in the NRE launching process. Use this method to fetch them.
     *     val res: SurveyResponse
     *     val trapAnswers: MutableList<TrapAnswer>? = host.getTrapAnswers(res)
     *
     * Note: If the [SurveyResponse] was not brought up from a NRE survey (also it's Store context), it will return null immediately.
     */
    fun getTrapAnswers(response: SurveyResponse): MutableList<TrapAnswer>? {
        // Null when no helper is registered for this response id, including after startSession or
        // endSession cleared the map.
        TrapHostHelper.getAnswerHelper(response)?.getTrapAnswers()?.let {
            Timber.d("getTrapAnswers - survey-id: ${response.surveyId}, answers:")
            it.forEach { Timber.d(it.toString()) }
            return it
        }

        Timber.d("getTrapAnswers - survey-id: ${response.surveyId}, answers: null")
        return null
    }
}
