/*
 * Exports a date/time question as one column per field. Survey meta pads after the title cell,
 * question meta lists the HTML-decoded field names, and the answer row formats each field's input,
 * looked up by field index.
 */
package com.calrelor.coreext.data.answer.csv;

import com.calrelor.coreext.data.answer.DateTimeAnswer;
import com.calrelor.coreext.data.question.DateTimeQuestion;
import com.calrelor.nre.data.input.DateTimeFieldInput;

import java.util.List;
import java.util.Map;

public class DateTimeCsvBuilder extends CsvBuilder {


    @Override
    protected void buildSurveyMeta() {
        List<String> choices = ((DateTimeQuestion) getQuestion()).getChoices();
        // offset since addTitle* added to denote column 0 already
        for (int i = 1; i < choices.size(); ++i) {
            addEntry(null);
        }
    }

    @Override
    protected void buildQuestionMeta() {
        for (String choice : ((DateTimeQuestion) getQuestion()).getChoices()) {
            addHtmlEncodedEntry(choice);
        }
    }

    @Override
    protected void buildAnswer() {
        Map<Integer, DateTimeFieldInput.DateTime> input =
                getAnswer() != null ? ((DateTimeAnswer) getAnswer()).getInput() : null;
        String value;

        DateTimeQuestion dateTimeQuestion = (DateTimeQuestion) getQuestion();
        for (int i = 0; i < dateTimeQuestion.getChoices().size(); ++i) {
            DateTimeFieldInput.DateTime dateTime = null;

            if (input != null) {
                dateTime = input.get(i);
            }
            // A field with no input gives an empty cell. Otherwise the value is formatted using
            // the question's date and time flags and written without HTML decoding.
            value = dateTime != null ? DateTimeAnswer.getResponseString(dateTime, dateTimeQuestion.hasDateInfo(), dateTimeQuestion.hasTimeInfo()) : null;

            addEntry(value);
        }
    }
}
