/*
 * Writes a free-text answer as one entry holding only the text, with no answer id; empty text
 * gives no entry, and a totally empty answer makes init return false.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.TextAnswer;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Strings;

public class SingleTextResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        // just get the input text
        String input = ((TextAnswer) answer).getInput();
        if (!Strings.isEmpty(input)) {
            newEntry().addAnswerText(input);
        }
        return true;
    }
}
