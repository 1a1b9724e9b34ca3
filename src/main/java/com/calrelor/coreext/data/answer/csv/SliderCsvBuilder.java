/*
 * Writes one column for a slider question: an "Open-Ended Response" header and, in answer rows,
 * the chosen value as text.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.SliderAnswer;

public class SliderCsvBuilder extends CsvBuilder {

    public SliderCsvBuilder() {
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
        SliderAnswer answer = (SliderAnswer) getAnswer();
        // Integer.MIN_VALUE marks a missing answer and becomes a null cell; any other value is
        // written in decimal, so 7 becomes "7".
        int input = (answer != null) ? answer.getInput() : Integer.MIN_VALUE;
        addEntry((input == Integer.MIN_VALUE) ? null : ("" + input));
    }
}
