/*
 * Records a MaxDiff answer for a snapshot as a three-dimensional grid of set, row and column.
 * onPanelCreated stores the counts from the question, setAnswer stores the per-set row-to-column
 * maps, and populateJson writes the dimensions followed by a [set, row, column] position for each
 * choice. Counts left at -1 are written as they are.
 */
package com.calrelor.coreext.data.answer.snapshot

import com.calrelor.coreext.data.answer.Answer
import com.calrelor.coreext.data.question.MaxDiffQuestion
import com.calrelor.coreext.data.question.Question

import org.json.JSONException
import org.json.JSONObject

class MaxDiffSnapshot(type: String) : Snapshot(type), Snapshot.Answerable<Any> {
    private var input: Map<Int, Map<Int, Int>>? = null
    private var setCount = -1
    private var rowCount = -1
    private var colCount = -1

    override fun setAnswer(answer: Answer, obj: Any?) {
        @Suppress("UNCHECKED_CAST")
        setAnswer(answer, obj as Map<Int, Map<Int, Int>>?)
    }

    override fun onPanelCreated(question: Question, number: Int) {
        super.onPanelCreated(question, number)

        val q = question as? MaxDiffQuestion ?: return
        // The row count comes from the first set alone. With no sets, setCount and rowCount stay
        // -1.
        if (q.getVariableRowChoices().isNotEmpty()) {
            setCount = q.getVariableRowChoices().size
            rowCount = q.getVariableRowChoices().get(0).size
        }

        colCount = q.colChoices.size
    }

    fun setAnswer(answer: Answer, input: Map<Int, Map<Int, Int>>?) {
        this.input = input
    }

    @Throws(JSONException::class)
    override fun populateJson(json: JSONObject) {
        super.populateJson(json)

        populateDimensions(json, intArrayOf(setCount, rowCount, colCount))

        val input = this.input
        // Only the dimensions are written when there is no input.
        if (input == null || input.isEmpty()) {
            return
        }

        val posList: MutableList<IntArray> = ArrayList()

        // Align positions by sets:
        for ((setIndex, setInput) in input.toSortedMap()) {
            // Sets come in ascending order, and rows within a set keep their map order, e.g.
            // {1→{0→2}, 0→{3→1}} gives [0, 3, 1] then [1, 0, 2].
            for ((rowIndex, colIndex) in setInput) {
                posList.add(intArrayOf(setIndex, rowIndex, colIndex))
            }
        }

        populateRelativePosition(json, posList)
    }
}
