package com.calrelor.coreext.data

import com.calrelor.coreext.data.answer.SurveyResponse
import com.calrelor.coreext.data.answer.TrapAnswerHelper
import timber.log.Timber

/**
 * [TrapHostHelper] holds the minimum set of variables to support all trap-capable functionalities for [TrapHost].
 */
internal object TrapHostHelper {

    /**
     * A mark that indicating [TrapHost] has a started session.
     */
    var sessionStarted = false
        /**
         * The getter takes the object's lock, so readers see writes made inside the synchronized
         * session methods.
         */
        @Synchronized get
        private set

    /**
     * The set of NRE [TrapEntry], per corresponding to an individual [Survey] instance.
     * A caller sets them from the incoming [Survey] instance through the invocation of [TrapHost.setEntries] method.
     */
    private val surveyEntries = mutableMapOf<String, List<TrapEntry>>()

    /**
     * A set of [TrapSetting], per corresponding to an individual [Survey] instance.
     */
    private val surveySettings = mutableMapOf<String, TrapSetting?>()

    /**
     * A set of [TrapAnswerHelper] references, per corresponding to an individual [SurveyResponse] instance.
     */
    private val responseAnswerHelpers = mutableMapOf<String, TrapAnswerHelper>()

    //
    // Helper APIs
    //

    @Synchronized
    fun getEntries(survey: Survey): List<TrapEntry>? = surveyEntries[survey.id]

    @Synchronized
    fun getSetting(survey: Survey): TrapSetting? = surveySettings[survey.id]

    @Synchronized
    fun getAnswerHelper(response: SurveyResponse): TrapAnswerHelper? = responseAnswerHelpers[response.id]

    @Synchronized
    @Throws(TrapException::class)
    fun startSession() {
        // A second start is rejected rather than silently wiping the running session's data.
        if (sessionStarted) throw TrapException.IllegalState("Can't start a already started session.")

        sessionStarted = true
        // Clears any entries, settings and helpers left over from earlier use.
        clearAll()
    }

    @Synchronized
    @Throws(TrapException::class)
    fun endSession() {
        if (!sessionStarted) throw TrapException.IllegalState("Can't end a not yet started session.")

        sessionStarted = false
        // Once cleared, helpers from this session can no longer be reached through
        // getAnswerHelper.
        clearAll()
    }

    @Synchronized
    @Throws(TrapException::class)
    fun setEntries(survey: Survey, entries: List<TrapEntry>, setting: TrapSetting?) {
        if (!sessionStarted) throw TrapException.IllegalState("Can't set entries before session start.")

        // This runs before the launch check, so an empty list removes entries and setting even for
        // an already launched survey.
        if (entries.isEmpty()) {
            surveyEntries.remove(survey.id)
            surveySettings.remove(survey.id)
            return
        }

        // A non-null context is treated as a survey already launched in NRE.
        if (survey.getContext() != null) {
            throw TrapException.IllegalState("Can't set entries to a survey already launched in NRE.")
        }

        val pages = survey.pages
        // Every placement is checked before any map changes, so one bad placement leaves the
        // earlier entries in place.
        entries.forEach { validate(it.placement, pages) }

        Timber.d("setTrapEntries - survey-id: ${survey.id}, entries:")
        entries.forEach { Timber.d(it.toString()) }

        // Replaces any earlier entries and setting for this survey id. A null setting is stored as
        // null.
        surveyEntries[survey.id] = entries
        surveySettings[survey.id] = setting
    }

    @Synchronized
    fun setAnswerHelper(response: SurveyResponse, helper: TrapAnswerHelper) {
        // A later helper for the same response id replaces the earlier one.
        responseAnswerHelpers[response.id] = helper
    }

    //
    // Internal helpers
    //

    @Throws(TrapException::class)
    private fun validate(placement: TrapPlacement, pages: List<Page>) {
        // negative
        if (placement.pagePosition < 0 || placement.questionPosition < 0) {
            throw TrapException.BadPlacement(placement, "pagePosition or questionPosition < 0")
        }

        // out of pages limit
        if (placement.pagePosition > pages.size || (placement.pagePosition == pages.size && !placement.newPage)) {
            // pagePosition may equal pages.size only to append a new page. With 3 pages, position
            // 3 requires newPage.
            throw TrapException.BadPlacement(placement, "pagePosition > pages.size or == page.size but newPage != true")
        }

        // new pages && adding questions?
        if (placement.newPage && placement.questionPosition != 0) {
            // A new page starts empty, so 0 is its only valid slot.
            throw TrapException.BadPlacement(placement, "newPage = true && questionPosition != 0")
        }

        // out of questions range
        if (!placement.newPage && placement.questionPosition > pages[placement.pagePosition].questions.size) {
            // Equal to the question count means append at the end, so 4 questions allow 0..4. The
            // earlier check keeps pages[pagePosition] in range here.
            throw TrapException.BadPlacement(placement, "questionPosition > questions.size")
        }
    }

    /**
     * Not synchronized itself; it is only called from the synchronized startSession and
     * endSession.
     */
    private fun clearAll() {
        surveyEntries.clear()
        surveySettings.clear()
        responseAnswerHelpers.clear()
    }
}
