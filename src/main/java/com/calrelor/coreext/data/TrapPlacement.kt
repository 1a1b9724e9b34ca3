package com.calrelor.coreext.data

/**
 * Defines the inserting position on a [Survey] of a trap question.
 */
data class TrapPlacement(
        val pagePosition: Int,
        val newPage: Boolean,
        val questionPosition: Int
) {
    /**
     * Appears in TrapEntry.toString, which setEntries logs for each entry.
     */
    override fun toString() = "pagePosition: $pagePosition, newPage: $newPage, questionPosition: $questionPosition"
}
