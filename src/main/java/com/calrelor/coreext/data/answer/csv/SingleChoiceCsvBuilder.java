/*
 * Produces the CSV cells for a single-choice question: a "Response" header plus the other-choice
 * cells, and in answer rows the tag of the chosen choice followed by the other-choice input.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.ChoiceAnswer;
import com.calrelor.coreext.data.question.SingleChoiceQuestion;

public class SingleChoiceCsvBuilder extends CsvBuilder {

    public SingleChoiceCsvBuilder() {
    }

    @Override
    protected void buildSurveyMeta() {
        addOtherChoiceSurveyMeta();
    }

    @Override
    protected void buildQuestionMeta() {
        addEntry("Response");
        addOtherChoiceQuestionMeta();
    }

    @Override
    protected void buildAnswer() {
        SingleChoiceQuestion question = (SingleChoiceQuestion) getQuestion();
        ChoiceAnswer answer = (ChoiceAnswer) getAnswer();

        int input = -1;
        if (answer != null) {
            input = answer.getInput();
        }
        // An input of -1 means there is no answer and gives a null tag; otherwise the input
        // indexes the choice tags, so input 2 selects the third tag.
        String tag = (input == -1) ? null : question.getChoiceTags().get(input);
        addTagEntry(tag);
        addOtherChoiceAnswer();
    }
}
