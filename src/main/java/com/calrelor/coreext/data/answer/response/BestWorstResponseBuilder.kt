/*
 * Turns a best-worst answer into response entries, one matrix entry per answered row. It returns
 * false when the question or answer has the wrong type or the input is null or empty.
 */
package com.calrelor.coreext.data.answer.response

import com.calrelor.coreext.data.answer.Answer
import com.calrelor.coreext.data.answer.BestWorstAnswer
import com.calrelor.coreext.data.question.BestWorstQuestion
import com.calrelor.coreext.data.question.Question

class BestWorstResponseBuilder : ResponseBuilder() {
    override fun init(question: Question, answer: Answer): Boolean {
        if (!super.init(question, answer)) {
            return false
        }

        val q = question as? BestWorstQuestion ?: return false
        val a = answer as? BestWorstAnswer ?: return false

        val input = a.input ?: return false
        if (input.isEmpty()) {
            return false
        }

        val rowIdMap = q.getRowIndexIdBiMap()
        val colIdMap = q.getColumnIndexIdBiMap()
        // Row and column indexes become ids through the question's bimaps, and the map's iteration
        // order sets the entry order.
        for ((rowIndex, colIndex) in input) {
            addMatrixIdEntry(rowIdMap.getId(rowIndex), colIdMap.getId(colIndex))
        }
        return true
    }
}
