/*
 * Writes a slider value as one entry whose answer text is the integer in decimal, so 42 becomes
 * "42"; Integer.MIN_VALUE marks no value and adds nothing.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SliderAnswer;
import com.calrelor.coreext.data.question.Question;

public class SliderResponseBuilder extends ResponseBuilder {

    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        int input = ((SliderAnswer) answer).getInput();
        if (input != Integer.MIN_VALUE) {
            newEntry().addAnswerText("" + input);
        }
        return true;
    }

}
