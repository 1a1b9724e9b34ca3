/*
 * Stores a max-diff answer as a map of maps. It records the answer's variable index from the
 * survey response the first time input is set while a context exists.
 */
package com.calrelor.coreext.data.answer

import com.calrelor.coreext.data.answer.snapshot.Snapshot
import com.calrelor.coreext.data.question.MaxDiffQuestion
import com.calrelor.nre.data.input.InputChoiceCounter
import com.calrelor.nre.data.input.MaxDiffFieldInput

class MaxDiffAnswer constructor(type: String) : Answer(type),
    MaxDiffFieldInput,
    InputChoiceCounter {

    @Suppress("PropertyName")
    private var _input: Map<Int, Map<Int, Int>>? = null

    override var input: Map<Int, Map<Int, Int>>?
        set(value) {
            this._input = value
            Snapshot.setInput(this, value)

            val c = context
            // The index is looked up only while it is still null, so later writes keep the first
            // value found.
            if (this.variableIndex == null && c != null) {
                // The cast throws if the context's question is not a MaxDiffQuestion.
                val question = c.question as MaxDiffQuestion?
                if (question != null) {
                    this.variableIndex = c.surveyResponse.getMaxDiffVariableIndex(
                        questionId = question.id
                    )
                }
            }
        }
        get() = _input

    override fun isEmpty(): Boolean {
        return inputChoiceCount == 0
    }

    var variableIndex: Int? = null

    override fun getInputChoiceCount(): Int {
        // The count sums the sizes of the inner maps. For example, {0 to {1 to 2, 3 to 4}, 1 to {5
        // to 6}} gives 3.
        return this._input?.values?.sumOf { it.size } ?: 0
    }
}
