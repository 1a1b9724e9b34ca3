/*
 * Tracks trap questions for a survey response. It keeps the respondent's answers to them, the
 * pages they sit on and their expected answers. Answers are converted into TrapAnswer values,
 * either single-choice or multi-choice, both for export and for comparison with the expected
 * answer. Trap pages can be filtered out of a page path. The helper for a response is found
 * through its store.
 */
package com.calrelor.coreext.data.answer

import com.calrelor.coreext.data.TrapAnswer
import com.calrelor.coreext.data.question.Question
import com.calrelor.coreext.data.question.QuestionConfig
import com.calrelor.coreext.data.getStore

import timber.log.Timber

class TrapAnswerHelper {

    /**
     * Respondent answers, keyed by question id.
     */
    private val trapAnswers = mutableMapOf<String, Answer>()
    private val trapPageIds = mutableSetOf<String>()
    /**
     * Expected answers, keyed by question id. A null value still marks the question as a trap.
     */
    private val correctAnswers = mutableMapOf<String, TrapAnswer?>()

    /**
     * This checks keys only, so a question registered with a null expected answer still counts as
     * a trap.
     */
    fun isTrap(questionId: String): Boolean {
        return correctAnswers.containsKey(questionId)
    }

    fun putAnswer(questionId: String, answer: Answer?) {
        if (answer != null) {
            trapAnswers[questionId] = answer
        } else {
            trapAnswers.remove(questionId)
        }
    }

    fun getAnswer(questionId: String) = trapAnswers[questionId]

    /**
     * Answers that cannot be converted are skipped, such as unanswered ones or unsupported types.
     */
    fun getTrapAnswers(): MutableList<TrapAnswer> {
        return mutableListOf<TrapAnswer>().apply {
            trapAnswers.values.forEach { a ->
                makeTrapAnswer(a)?.let { this.add(it) }
            }
        }
    }

    fun makeAnswer(question: Question): Answer? {
        // Returns null when no config exists for the question type. Otherwise the new answer takes
        // the question's id and is marked as a trap.
        return QuestionConfig.get(question.type)?.makeAnswer()?.also {
            it.id = question.id
            it.asTrap()
        }
    }

    /**
     * For example, the path ["p1", "p2", "p3"] with "p2" registered as a trap page gives ["p1",
     * "p3"].
     */
    fun removeTrapPagePath(path: List<String>): List<String> {
        return path.filter {
            !trapPageIds.contains(it)
        }
    }

    internal fun addTrapPage(id: String) {
        trapPageIds.add(id)
    }

    internal fun addCorrectTrapAnswer(questionId: String, answer: TrapAnswer?) {
        correctAnswers[questionId] = answer
    }

    fun getCorrectTrapAnswer(questionId: String): TrapAnswer? {
        return correctAnswers[questionId]
    }

    private fun makeTrapAnswer(answer: Answer): TrapAnswer? {
        // Answers not marked as traps never convert.
        if (!answer.isTrap) return null

        return when (answer) {
            is ChoiceAnswer -> {
                // An input of -1 is treated as no choice made, so no TrapAnswer is produced.
                if (answer.input != -1) {
                    TrapAnswer.SingleChoice(answer.id!!, answer.input)
                } else {
                    null
                }
            }

            is MultiChoicesAnswer -> {
                val input = answer.input
                if (!input.isNullOrEmpty()) {
                    TrapAnswer.MultiChoices(answer.id!!, input)
                } else {
                    null
                }
            }

            else -> {
                Timber.e("unknown trap answer type: ${answer.type}")
                null
            }
        }
    }

    fun compareAnswers(answer: Answer?, trapAnswer: TrapAnswer?): Boolean {
        val transAnswer = answer?.let {
            makeTrapAnswer(it)
        }

        // If both sides are missing or unconvertible, they count as equal. If only one side is
        // missing, they count as different.
        if (transAnswer == null && trapAnswer == null) return true
        if (transAnswer == null || trapAnswer == null) return false

        // A type mismatch between the converted and expected answers yields false through the safe
        // casts.
        return when (transAnswer) {
            is TrapAnswer.SingleChoice -> {
                val trap = trapAnswer as? TrapAnswer.SingleChoice
                trap != null && trap.input == transAnswer.input
            }

            is TrapAnswer.MultiChoices -> {
                val trap = trapAnswer as? TrapAnswer.MultiChoices
                if (trap == null) {
                    false
                } else if (trap.input == null && transAnswer.input == null) {
                    true
                } else if (trap.input == null || transAnswer.input == null) {
                    false
                } else {
                    trap.input == transAnswer.input
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun get(response: SurveyResponse): TrapAnswerHelper? {
            return response.getStore()?.answerHelper
        }
    }
}
