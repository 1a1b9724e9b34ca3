/*
 * Writes a single-choice answer as at most one entry holding the chosen option's id, then adds any
 * "other" entry.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.ChoiceAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.coreext.data.question.SingleChoiceQuestion;

public class SingleChoiceResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        int input = ((ChoiceAnswer) answer).getInput();
        if (input != -1 /* no input */) {
            IndexIdBiMap indexIdBiMap = ((SingleChoiceQuestion) question).getIndexIdBiMap();
            newEntry().addAnswerId(indexIdBiMap.getId(input));
        }
        // Also runs when nothing is chosen (-1), so an answer with only "other" input can still
        // produce an entry.
        addOtherChoiceEntry(question, answer);
        return true;
    }
}
