/*
 * Lays out a MaxDiff question's CSV cells set by set. Each set has a leading column followed by
 * one column per row. Question meta puts a "Set n of m" label in each leading column. An answer
 * leaves the leading column empty and writes each shown row's text, prefixed by the chosen
 * column's label when that row was picked. A missing answer or variable index gives empty cells
 * across the full width.
 */
package com.calrelor.coreext.data.answer.csv

import com.calrelor.coreext.data.answer.MaxDiffAnswer
import com.calrelor.coreext.data.question.MaxDiffQuestion

class MaxDiffCsvBuilder : CsvBuilder() {
    /**
     * Each set takes one leading column plus one per row, e.g. 3 sets of 4 rows give 3*4 + 3 = 15
     * columns.
     */
    private val MaxDiffQuestion.columnCount: Int get() = setCount * rowCountPerSet + setCount

    override fun buildQuestionMeta() {
        (question as? MaxDiffQuestion)?.run {
            val total = columnCount
            var setNum = 0
            for (index in 0 until total) {
                // With 4 rows per set, indexes 0, 5 and 10 open a set and get its label, and the
                // other indexes stay empty.
                if (index % (rowCountPerSet + 1) == 0) {
                    setNum++
                    addHtmlEncodedEntry("Set $setNum of $setCount")
                } else {
                    addEntry(null)
                }
            }
        }
    }

    override fun buildSurveyMeta() {
        (question as? MaxDiffQuestion)?.run {
            // The title cell covers the first column, so one empty cell fewer than buildQuestionMeta.
            for (index in 1 until columnCount) {
                addEntry(null)
            }
        }
    }

    override fun buildAnswer() {
        (question as? MaxDiffQuestion)?.let { maxDiffQuestion ->
            // Without an answer or its variable index, every column still gets an empty cell.
            if ((answer as? MaxDiffAnswer)?.variableIndex == null) {
                for (index in 0 until maxDiffQuestion.columnCount) {
                    addEntry(null)
                }
            }
            (answer as? MaxDiffAnswer)?.run {
                val input = this.input
                val variableIndex = this.variableIndex
                if (variableIndex != null) {
                    val variableRowChoices = maxDiffQuestion.getVariableRowChoices(variableIndex)
                    val colChoices = maxDiffQuestion.colChoices
                    var setIndex = 0
                    for (rowChoices in variableRowChoices) {
                        // This empty cell sits in the set's leading column, under the label from
                        // buildQuestionMeta.
                        addEntry(null)
                        // setIndex is the set's position in the variable's row choices and is the
                        // key into input, so a set with no input writes plain row texts.
                        val setInput = input?.get(setIndex)
                        var rowIndex = 0
                        for (choice in rowChoices) {
                            val colIndex: Int? = setInput?.get(rowIndex)
                            if (colIndex != null) {
                                // A chosen row becomes, e.g., "[Best] Apples", and an unchosen row
                                // shows only its text.
                                addHtmlEncodedEntry("[${colChoices[colIndex]}] $choice")
                            } else {
                                addHtmlEncodedEntry(choice)
                            }
                            rowIndex++
                        }
                        setIndex++
                    }
                }
            }
        }
    }
}
