/*
 * Turns a multi-select answer into one entry per selected option index, holding that option's id,
 * then adds an entry for the "other" choice when it applies.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.MultiChoicesAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.MultiChoicesQuestion;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Collectionz;

import java.util.Set;

public class MultiChoicesResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        Set<Integer> input = ((MultiChoicesAnswer) answer).getInput();
        if (!Collectionz.isEmpty(input)) {
            IndexIdBiMap indexIdBiMap = ((MultiChoicesQuestion) question).getIndexIdBiMap();
            // Entry order follows the set's iteration order; because the input is a set, each
            // selected index gives exactly one entry.
            for (Integer inputIndex : input) {
                newEntry().addAnswerId(indexIdBiMap.getId(inputIndex));
            }
        }

        addOtherChoiceEntry(question, answer);

        return true;
    }
}
