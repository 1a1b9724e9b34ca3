/*
 * Exports the question as a single column: nothing beyond the title in survey meta, one empty
 * question-meta cell, and the score, or an empty cell when unanswered (-1).
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.NPSAnswer;

public class NPSCsvBuilder extends CsvBuilder {
    @Override
    protected void buildSurveyMeta() {
    }

    @Override
    protected void buildQuestionMeta() {
        addEntry(null);
    }

    @Override
    protected void buildAnswer() {
        int input = getAnswer() != null ? ((NPSAnswer) getAnswer()).getInput() : -1;

        addEntry((input == -1) ? null : "" + input);
    }
}
