package com.calrelor.coreext.data

import com.calrelor.coreext.data.answer.SurveyResponse
import com.calrelor.coreext.data.question.InputQuestion
import com.calrelor.coreext.data.question.makeInputQuestion

/*
 * Note: the `Store` helpers are designed to support trap capability with the NRE survey with no impact by default.
 *       Without the trap enabled, a NRE launched [SurveyResponse] will hold a null Store reference from its tags.
 */

//
// [TrapEntry] helpers
//
internal fun TrapQuestion.makeInputQuestion(store: Store): InputQuestion =
        makeInputQuestion().also {
            // Registers the expected answer under the generated question's id, so later answers
            // can be checked against it.
            store.answerHelper.addCorrectTrapAnswer(it.id, data.answer)
        }

//
// [Store] helpers
//
fun SurveyResponse.getStore(): Store? = getTag(TrapKeys.TRAP_STORE) as? Store

/**
 * Registers the helper with TrapHostHelper under this response's id, replacing any earlier helper
 * for that id.
 */
fun SurveyResponse.getNewStore(): Store = Store().apply {
    TrapHostHelper.setAnswerHelper(this@getNewStore, answerHelper)
    setTag(TrapKeys.TRAP_STORE, this)
}

//
// [Page] helpers
//
internal fun Page.getEntriesKey() = "${TrapKeys.PAGE_ENTRIES}-@${this.id}"
/**
 * Both keys include the page id, so each page gets its own tag slot.
 */
internal fun Page.getQuestionsKey() = "${TrapKeys.PAGE_QUESTIONS}-@${this.id}"


//
// End of file
//
