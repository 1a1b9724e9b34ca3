/*
 * Builds a single- or multi-choice input question from a TrapQuestion, fills its choices, copies
 * the id, title and required settings, and marks it as a trap.
 */
package com.calrelor.coreext.data.question

import com.calrelor.coreext.data.TrapQuestion

internal fun TrapQuestion.makeInputQuestion(): InputQuestion {
    // Both branches yield a SingleChoiceQuestion, so they share initChoices.
    val q: SingleChoiceQuestion = when (this) {
        is TrapQuestion.SingleChoice -> {
            (QuestionConfig.SingleChoice.makeQuestion()
                 as SingleChoiceQuestion).also { initChoices(it, choices) }
        }
        is TrapQuestion.MultiChoices -> {
            (QuestionConfig.MultiChoices.makeQuestion()
                as MultiChoicesQuestion).also { initChoices(it, choices) }
        }
    }
    q.id = data.id
    q.title = data.title
    q.answerRequired = data.answerRequired
    q.requiredErrorMessage = data.requiredMessage
    q.asTrap()
    return q
}

/**
 * List order sets the indices, so choices [a, b] give texts [a.text, b.text] and map 0 to a.id and
 * 1 to b.id.
 */
private fun initChoices(q: SingleChoiceQuestion, choices: List<TrapQuestion.Choice>) {
    q.choices = choices.map { it.text }
    q.indexIdBiMap = IndexIdBiMap().apply {
        for (i in choices.indices) {
            put(i, choices[i].id)
        }
    }
}
