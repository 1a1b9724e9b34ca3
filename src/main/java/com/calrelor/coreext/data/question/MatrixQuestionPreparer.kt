/*
 * Reads a raw question's visible row and column answers into text lists and index-to-option-id
 * maps, and registers each visible answer's piping variables on the given InputQuestion. All the
 * work happens in the constructor, so the public lists and maps are complete once it returns.
 */
package com.calrelor.coreext.data.question

import com.calrelor.coreext.data.model.SmAnswer
import com.calrelor.coreext.data.model.SmQuestion
import com.calrelor.nre.util.Booleans

class MatrixQuestionPreparer(smQuestion: SmQuestion, inputQuestion: InputQuestion) {

    val rowIndexIdBiMap = IndexIdBiMap()

    val columnIndexIdBiMap = IndexIdBiMap()

    val colChoices: MutableList<String> = ArrayList()

    val rowChoices: MutableList<String> = ArrayList()

    init {
        // Hidden rows are skipped, and the index counts visible rows only, so it lines up with
        // positions in rowChoices.
        smQuestion.answerRows?.items
                ?.filter {
                    Booleans.isTrue(it.visible)
                }
                ?.forEachIndexed { index, answer ->
                    rowChoices.add(answer.text)
                    inputQuestion.extractPipingVariables(answer.optionId, answer.text)
                    rowIndexIdBiMap.put(index, answer.optionId)
                }
        val colItems = smQuestion.answerCols?.items
        // A null or empty column list leaves colChoices and columnIndexIdBiMap empty.
        if (colItems != null && colItems.isNotEmpty()) {
            // idx counts visible columns in the order they are added, so their indices match their
            // positions in colChoices.
            var idx = 0
            val naList: MutableList<SmAnswer> = ArrayList()
            colItems
                    .filter {
                        Booleans.isTrue(it.visible)
                    }
                    .forEach { answer ->
                        if (Booleans.isTrue(answer.options.isNa)) {
                            naList.add(answer)
                        } else {
                            colChoices.add(answer.text)
                            columnIndexIdBiMap.put(idx++, answer.optionId)
                        }
                        // Piping variables are extracted for not-applicable columns too, in their
                        // original order, even though those columns are added to the lists later.
                        inputQuestion.extractPipingVariables(answer.optionId, answer.text)
                    }
            // "not applicable" columns go after all other columns
            naList.forEach { answer ->
                colChoices.add(answer.text)
                columnIndexIdBiMap.put(idx++, answer.optionId)
            }
        }
    }
}
