package com.calrelor.coreext.data

/**
 * [TrapAnswer] is a (complete for a single user-interaction) answer for a trap question.
 * Can be fetched by the NRE framework caller.
 */
sealed class TrapAnswer {

    /**
     * Both subtypes carry the question id, so callers can match answers without checking the
     * subtype.
     */
    abstract val id: String

    /**
     * [MultiChoices] represents a trap answer with multiple choices.
     */
    data class MultiChoices(
        override val id: String,
        val input: Set<Int?>?
    ) : TrapAnswer() {
        /**
         * Both the set and its elements are nullable, so this may print null or contain null.
         */
        override fun toString() = "MultiChoices-TA [id: $id, input: $input]"
    }

    /**
     * [SingleChoice] represents a trap answer with a single choice.
     */
    data class SingleChoice(
        override val id: String,
        val input: Int?
    ) : TrapAnswer() {
        override fun toString() = "SingleChoice-TA [id: $id, input: $input]"
    }
}

//
// End of file
//
