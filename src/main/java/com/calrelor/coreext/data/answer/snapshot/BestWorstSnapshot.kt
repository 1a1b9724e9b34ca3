/*
 * Records a best-worst answer for a snapshot: onPanelCreated stores the grid's row and column
 * counts, setAnswer stores the row-to-column map, and populateJson writes the dimensions followed
 * by one [row, column] position per answered row. onPanelCreated must run before populateJson or
 * the dimensions stay -1.
 */
package com.calrelor.coreext.data.answer.snapshot

import com.calrelor.coreext.data.answer.Answer
import com.calrelor.coreext.data.question.BestWorstQuestion
import com.calrelor.coreext.data.question.Question

import org.json.JSONException
import org.json.JSONObject

class BestWorstSnapshot(type: String) : Snapshot(type), Snapshot.Answerable<Any> {
    private var input: Map<Int, Int>? = null
    /**
     * Stays -1 unless onPanelCreated receives a best-worst question.
     */
    private var rowCount = -1
    private var colCount = -1

    override fun setAnswer(answer: Answer, obj: Any?) {
        // Only the Map type is checked at runtime. A non-map object throws ClassCastException
        // here, while wrong key or value types fail later when read.
        @Suppress("UNCHECKED_CAST")
        setAnswer(answer, obj as Map<Int, Int>?)
    }

    override fun onPanelCreated(question: Question?, number: Int) {
        super.onPanelCreated(question, number)

        val q = question as? BestWorstQuestion ?: return
        rowCount = q.getRowChoices().size
        colCount = q.getColChoices().size
    }

    fun setAnswer(answer: Answer, input: Map<Int, Int>?) {
        this.input = input
    }

    @Throws(JSONException::class)
    override fun populateJson(json: JSONObject) {
        super.populateJson(json)
        val dimensions = intArrayOf(rowCount, colCount)
        populateDimensions(json, dimensions)

        val input = this.input
        // The dimensions are written even when there is no input.
        if (input == null || input.isEmpty()) {
            return
        }
        val posList: MutableList<IntArray> = ArrayList()
        for (e in input.entries) {
            // For example, {2→1} adds [2, 1].
            posList.add(intArrayOf(e.key, e.value))
        }
        populateRelativePosition(json, posList)
    }
}
