/*
 * Builds a logic option matcher for a best/worst answer. The first input value is read as a column
 * index and mapped to its option id through the question's column map, and the matcher then
 * accepts only that id. It returns null whenever the answer type, input, question, matrix mapping
 * or resolved id is missing.
 */
package com.calrelor.coreext.data.logic

import com.calrelor.coreext.data.answer.Answer
import com.calrelor.coreext.data.answer.BestWorstAnswer
import com.calrelor.coreext.data.question.IndexIdBiMap
import com.calrelor.nre.util.Strings

class BestWorstQuestionLogic(type: String) : ChoiceQuestionLogic(type) {

    override fun getOptionMatcher(
        context: QuestionLogicContext,
        answer: Answer
    ): QuestionLogic.OptionMatcher? {
        if (answer !is BestWorstAnswer) {
            return null
        }
        val testInput = answer.input

        if (testInput == null || testInput.isEmpty()) {
            return null
        }

        val question = context.question ?: return null
        val matrixGetter: IndexIdBiMap.MatrixGetter = question as? IndexIdBiMap.MatrixGetter ?: return null

        // The answer's context is switched off while the input is read, and the finally block
        // restores the previous state even if the lookup throws.
        val enabled = answer.setContextEnabled(false)
        try {
            val value = answer.input?.get(0)
            // Only the first input value counts, and a negative value such as -1 means no column
            // is chosen.
            if (value != null && value > -1) {
                val optionId = matrixGetter.columnIndexIdBiMap.getId(value)
                if (!Strings.isEmpty(optionId)) {
                    return QuestionLogic.OptionMatcher { matcherOptionId ->
                        optionId == matcherOptionId
                    }
                }
            }
        } finally {
            answer.setContextEnabled(enabled)
        }
        return null
    }
}
