package com.calrelor.coreext.data

/**
 * The assembly of a trap question and its insertion position.
 */
data class TrapEntry(
        val question: TrapQuestion,
        val placement: TrapPlacement
) {
    /**
     * setEntries logs this once for each accepted entry.
     */
    override fun toString() = "TrapEntry - $question, $placement"
}
