/*
 * Turns a MaxDiff answer into one response entry per chosen row in each set. Row positions within
 * a set are mapped to the question's row ids through the set layout for the answer's variable
 * index. It returns false on a type mismatch, null or empty input, or a missing variable index.
 */
package com.calrelor.coreext.data.answer.response

import com.calrelor.coreext.data.answer.Answer
import com.calrelor.coreext.data.answer.MaxDiffAnswer
import com.calrelor.coreext.data.question.MaxDiffQuestion
import com.calrelor.coreext.data.question.Question

class MaxDiffResponseBuilder : ResponseBuilder() {
    override fun init(question: Question, answer: Answer): Boolean {
        if (!super.init(question, answer)) {
            return false
        }

        val q = question as? MaxDiffQuestion ?: return false
        val a = answer as? MaxDiffAnswer ?: return false

        val input = a.input ?: return false
        if (input.isEmpty()) {
            return false
        }

        val rowIdMap = q.getRowIndexIdBiMap()
        val colIdMap = q.getColumnIndexIdBiMap()

        // Without a variable index the set layout can't be looked up, so no entries are built.
        val variableIndex = a.variableIndex ?: return false
        val variableId = "${q.getVariableId(variableIndex)}"

        // For example, if set 0 of this variable is [3, 7, 1], rowIndex 1 yields row number 7 and
        // so row index 6.
        for ((setIndex, inputEntries) in input) {
            for ((rowIndex, colIndex) in inputEntries) {
                // set entries hold 1-based row numbers
                val rowNum = q.getMaxDiffSet(variableIndex)[setIndex][rowIndex] - 1
                // The set number is written 1-based, and each entry carries the variable id as its
                // random assignment id.
                newEntry()
                    .addAnswerId(rowIdMap.getId(rowNum))
                    .addColumnId(colIdMap.getId(colIndex))
                    .addSetNum("${setIndex + 1}")
                    .addRandomAssignmentId(variableId)
            }
        }
        return true
    }
}
