/*
 * Exports a multi-text question as one column per text field. Question meta holds the HTML-decoded
 * field names, and the answer row holds the typed text for each field index.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.MultiTextsAnswer;
import com.calrelor.coreext.data.question.MultiTextsQuestion;

import java.util.List;
import java.util.Map;

public class MultiTextsCsvBuilder extends CsvBuilder {

    @Override
    protected void buildSurveyMeta() {
        List<String> choices = ((MultiTextsQuestion) getQuestion()).getChoices();
        // offset since addTitle* added to denote column 0 already
        for (int i = 1; i < choices.size(); ++i) {
            addEntry(null);
        }
    }

    @Override
    protected void buildQuestionMeta() {
        for (String choice : ((MultiTextsQuestion) getQuestion()).getChoices()) {
            addHtmlEncodedEntry(choice);
        }
    }

    @Override
    protected void buildAnswer() {
        Map<Integer, String> input =
                getAnswer() != null ? ((MultiTextsAnswer) getAnswer()).getInput() : null;
        String value;

        MultiTextsQuestion multiTextsQuestion = (MultiTextsQuestion) getQuestion();
        for (int i = 0; i < multiTextsQuestion.getChoices().size(); ++i) {
            // A missing answer or field gives an empty cell; the typed text is CSV-encoded but not
            // HTML-decoded.
            value = input != null ? input.get(i) : null;

            addEntry(value);
        }
    }
}
