/*
 * Decides whether a matrix-style answer picked a column listed in a receiving funnel for a given
 * row. It maps the answer's row and column indexes to ids through IndexIdBiMap. The answer's
 * context is disabled around the lookup and restored afterwards. The method returns false whenever
 * the row id, context, funnel columns, either id map or the input is missing.
 */
package com.calrelor.coreext.data.answer

import com.calrelor.coreext.data.Funnel
import com.calrelor.coreext.data.question.IndexIdBiMap

class MatrixAnswerFunnelHelper constructor(private val answer: Answer) {

    interface InputGetter {
        val input: Map<Int, Int>?
    }

    fun isFunnelOptionSelected(
        funnelRowId: String?,
        receiverFunnel: Funnel,
        inputGetter: InputGetter
    ): Boolean {
        val context = answer.context
        if (funnelRowId == null || context == null) return false

        val columnIds = receiverFunnel.columnIds ?: return false

        val question = context.question

        // The previous flag is kept so the finally block can restore it on every return path,
        // including the early returns inside the try.
        val oldVal = answer.setContextEnabled(false)
        try {
            val rowIds = IndexIdBiMap.getMatrixRowIndexIdBiMap(question) ?: return false
            val columnIds2 = IndexIdBiMap.getMatrixColumnIndexIdBiMap(question) ?: return false

            val input = inputGetter.input
            if (input.isNullOrEmpty()) return false

            // For example, input {2 to 0}, with row index 2 mapped to "r3" and column index 0
            // mapped to "c1", returns true only when funnelRowId is "r3" and the funnel's
            // columnIds contain "c1".
            for (entry in input) {
                val rowIndex = entry.key
                val rowId = rowIds.getId(rowIndex)
                if (funnelRowId == rowId) {
                    val columnIndex = entry.value
                    val columnId = columnIds2.getId(columnIndex)
                    if (columnId != null && columnIds.contains(columnId))
                        return true
                }
            }

            return false
        } finally {
            answer.setContextEnabled(oldVal)
        }
    }

}
