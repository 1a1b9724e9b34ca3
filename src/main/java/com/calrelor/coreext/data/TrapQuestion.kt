/*
 * Models a trap question as a sealed type with two variants, single-choice and multi-choice. Both
 * variants share a common Data record and carry a list of Choice options. Every class overrides
 * toString to give compact, labelled text, which the survey helper writes to its debug log.
 */
package com.calrelor.coreext.data

sealed class TrapQuestion {

    abstract val data: Data

    data class Choice(val id: String, val text: String) {
        override fun toString(): String {
            return "id: $id, text: $text"
        }
    }

    /**
     * answer is nullable. requiredMessage is nullable independently of answerRequired.
     */
    data class Data(
        val id: String,
        val title: String,
        val answerRequired: Boolean,
        val answer: TrapAnswer?,
        val requiredMessage: String?
    ) {
        override fun toString(): String {
            return "id: $id, title: $title, answerRequired: $answerRequired, answer: $answer, requiredMessage: $requiredMessage"
        }
    }

    data class SingleChoice(
        override val data: Data,
        val choices: List<Choice>
    ) : TrapQuestion() {
        override fun toString(): String {
            return "SingleChoice-TQ [data: $data, choices: $choices]"
        }
    }

    data class MultiChoices(
        override val data: Data,
        val choices: List<Choice>
    ) : TrapQuestion() {
        override fun toString(): String {
            return "MultiChoices-TQ [data: $data, choices: $choices]"
        }
    }
}
