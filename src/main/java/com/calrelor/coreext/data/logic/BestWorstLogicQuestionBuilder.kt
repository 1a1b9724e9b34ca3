/*
 * Adds best/worst data to the logic question entry built by the base class: row choices go in as a
 * mixer array under "rows", and column choices go in as a plain array under "cols".
 */
package com.calrelor.coreext.data.logic

import com.calrelor.coreext.data.question.BestWorstQuestion
import com.calrelor.coreext.data.question.Question

class BestWorstLogicQuestionBuilder : LogicQuestionBuilder() {

    override fun init(question: Question) {
        super.init(question)
        // Any other question type keeps only what super.init put into entry.
        val bwq: BestWorstQuestion = question as? BestWorstQuestion ?: return

        // for rows mixer
        val rowArray = makeMixerArrayEntry(bwq.getRowIndexIdBiMap(), bwq.rowChoicesRaw)
        entry.put("rows", rowArray)

        // Columns are never mixed by the question, so a plain array entry is enough here.
        val colArray = makeArrayEntry(bwq.getColumnIndexIdBiMap(), bwq.colChoicesRaw)
        entry.put("cols", colArray)
    }
}
