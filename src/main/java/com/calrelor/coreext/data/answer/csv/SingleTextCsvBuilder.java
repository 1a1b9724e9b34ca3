/*
 * Writes one column for a free-text question: the header "Open-Ended Response" and, in answer
 * rows, the entered text, or null when there is no answer; it adds no survey-meta cells.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.TextAnswer;

public class SingleTextCsvBuilder extends CsvBuilder {

    public SingleTextCsvBuilder() {
    }

    @Override
    protected void buildSurveyMeta() {
    }

    @Override
    protected void buildQuestionMeta() {
        addEntry("Open-Ended Response");
    }

    @Override
    protected void buildAnswer() {
        TextAnswer answer = (TextAnswer) getAnswer();
        addEntry((answer != null) ? answer.getInput() : null);
    }
}
