/*
 * Exports a demographic question as one column per field. Field names go in question meta, and the
 * respondent's text for each field index goes in the answer row; survey meta pads after the title
 * cell.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.DemographicAnswer;
import com.calrelor.coreext.data.question.DemographicQuestion;

import java.util.List;
import java.util.Map;

public class DemographicCsvBuilder extends CsvBuilder {

    @Override
    protected void buildSurveyMeta() {
        List<String> choices = ((DemographicQuestion) getQuestion()).getChoices();
        // offset since addTitle* added to denote column 0 already
        for (int i = 1; i < choices.size(); ++i) {
            addEntry(null);
        }
    }

    @Override
    protected void buildQuestionMeta() {
        for (String choice : ((DemographicQuestion) getQuestion()).getChoices()) {
            addHtmlEncodedEntry(choice);
        }
    }

    @Override
    protected void buildAnswer() {
        Map<Integer, String> input =
                getAnswer() != null ? ((DemographicAnswer) getAnswer()).getInput() : null;
        String value;

        DemographicQuestion demographicQuestion = (DemographicQuestion) getQuestion();
        for (int i = 0; i < demographicQuestion.getChoices().size(); ++i) {
            // A missing answer or field gives an empty cell; the text is CSV-encoded but not
            // HTML-decoded.
            value = input != null ? input.get(i) : null;

            addEntry(value);
        }
    }
}
