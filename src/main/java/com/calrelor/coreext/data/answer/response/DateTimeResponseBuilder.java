/*
 * Turns a date/time answer into response entries. The base class first rejects a totally empty
 * answer; after that, each input field whose formatted string is non-empty becomes one entry
 * holding the field's id and that text.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.DateTimeAnswer;
import com.calrelor.coreext.data.question.DateTimeQuestion;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.input.DateTimeFieldInput;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.Map;

public class DateTimeResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        Map<Integer, DateTimeFieldInput.DateTime> input = ((DateTimeAnswer) answer).getInput();
        if (!Collectionz.isEmpty(input)) {
            DateTimeQuestion dateTimeQuestion = (DateTimeQuestion) question;
            IndexIdBiMap inputIndexIdBiMap = dateTimeQuestion.getIndexIdBiMap();
            // Only indexes present in the answer map are visited, and entries follow the map's
            // iteration order, not field order.
            for (Integer inputIndex : input.keySet()) {
                DateTimeFieldInput.DateTime dateTime = input.get(inputIndex);
                String text = DateTimeAnswer.getResponseString(
                        dateTime,
                        dateTimeQuestion.hasDateInfo(),
                        dateTimeQuestion.hasTimeInfo());
                // Fields whose formatted string comes out empty are dropped, so no entry carries
                // an empty text.
                if (!Strings.isEmpty(text)) {
                    String inputId = inputIndexIdBiMap.getId(inputIndex);
                    newEntry().addAnswerId(inputId).addAnswerText(text);
                }
            }
        }
        return true;
    }
}
