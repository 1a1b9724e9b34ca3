/*
 * Exports a rating question as one column per icon, plus an other-choice column when present.
 * Headers are the display type, a dash and the 1-based icon number; the answer row marks the
 * chosen icon with 1 and the rest with 0.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.RatingAnswer;
import com.calrelor.coreext.data.question.RatingQuestion;

public class RatingCsvBuilder extends CsvBuilder {
    @Override
    protected void buildSurveyMeta() {
        RatingQuestion question = (RatingQuestion) getQuestion();
        int choiceCount = question.getIconCount();
        // offset since addTitle* added to denote row 0 already
        for (int i = 1; i < choiceCount; ++i) {
            addEntry(null);
        }
        addOtherChoiceSurveyMeta();
    }

    @Override
    protected void buildQuestionMeta() {
        RatingQuestion question = (RatingQuestion) getQuestion();
        String choice;
        for (int i = 0; i < question.getIconCount(); ++i) {
            choice = question.getDisplayType() + " - " + (i + 1);
            addHtmlEncodedEntry(choice);
        }
        addOtherChoiceQuestionMeta();
    }

    @Override
    protected void buildAnswer() {
        Integer rowInput = getAnswer() != null ? ((RatingAnswer) getAnswer()).getInput() : -1;
        String value;

        RatingQuestion question = (RatingQuestion) getQuestion();
        for (int i = 0; i < question.getIconCount(); ++i) {
            // The input is the chosen icon's zero-based index, so 5 icons with input 2 give
            // 0,0,1,0,0; with no answer the input is -1, so every cell is 0.
            value = rowInput == i ? "1" : "0";
            addHtmlEncodedEntry(value);
        }
        addOtherChoiceAnswer();
    }
}
