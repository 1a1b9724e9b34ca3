/*
 * Writes a best-worst question's CSV cells with one column per row choice: the question meta row
 * holds each row's text, and each answer row holds the text of the column chosen for that row. A
 * method adds nothing when the question or answer is not of the best-worst type.
 */
package com.calrelor.coreext.data.answer.csv

import com.calrelor.coreext.data.answer.BestWorstAnswer
import com.calrelor.coreext.data.question.BestWorstQuestion

class BestWorstCsvBuilder : CsvBuilder() {
    override fun buildSurveyMeta() {
        (question as? BestWorstQuestion)?.run {
            // Starting at 1 adds one null entry fewer than the row count, e.g. 4 rows give 3.
            for (index in 1 until getRowChoices().size) {
                addEntry(null)
            }
        }
    }

    override fun buildQuestionMeta() {
        (question as? BestWorstQuestion)?.run {
            for (text in getRowChoices()) {
                addHtmlEncodedEntry(text)
            }
        }
    }

    override fun buildAnswer() {
        (answer as? BestWorstAnswer)?.run {
            (question as? BestWorstQuestion)?.let {
                val input = this.input ?: mutableMapOf()
                val rowChoices = it.getRowChoices()
                val colChoices = it.getColChoices()
                for (index in rowChoices.indices) {
                    // For example, with columns [Best, Worst], 3 rows and input {0→1, 2→0}, the
                    // cells are Worst, null, Best.
                    val colIndex = input[index]
                    addHtmlEncodedEntry(if (colIndex != null) colChoices[colIndex] else null)
                }
            }
        }
    }
}
