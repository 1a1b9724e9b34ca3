/*
 * Converts a multi-text answer, a map from field index to typed text, into one entry per non-empty
 * field containing the field's id and its text.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.MultiTextsAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.MultiTextsQuestion;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.Map;

public class MultiTextsResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        Map<Integer, String> input = ((MultiTextsAnswer) answer).getInput();
        if (!Collectionz.isEmpty(input)) {
            IndexIdBiMap indexIdBiMap = ((MultiTextsQuestion) question).getIndexIdBiMap();
            for (Integer inputIndex : input.keySet()) {
                String text = input.get(inputIndex);
                // Empty texts are dropped; only indexes present in the map are visited, in map
                // iteration order, not every index the question defines.
                if (!Strings.isEmpty(text)) {
                    newEntry().addAnswerId(indexIdBiMap.getId(inputIndex)).addAnswerText(text);
                }
            }
        }
        return true;
    }
}
