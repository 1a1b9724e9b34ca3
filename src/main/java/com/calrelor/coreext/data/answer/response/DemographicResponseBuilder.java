/*
 * Converts a demographic answer into one entry per filled field, pairing the field's id with its
 * text; a totally empty answer makes init return false with no entries.
 */
package com.calrelor.coreext.data.answer.response;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.DemographicAnswer;
import com.calrelor.coreext.data.question.DemographicQuestion;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.Map;

public class DemographicResponseBuilder extends ResponseBuilder {
    @Override
    public boolean init(Question question, Answer answer) {
        if (!super.init(question, answer)) {
            return false;
        }

        Map<Integer, String> input = ((DemographicAnswer) answer).getInput();
        if (!Collectionz.isEmpty(input)) {
            IndexIdBiMap inputIndexIdBiMap = ((DemographicQuestion) question).getIndexIdBiMap();
            // Walks every index the question defines, in order, so entries come out in field
            // order; an index absent from the input map reads as null from get.
            for (int inputIndex = 0; inputIndex < inputIndexIdBiMap.size(); inputIndex++) {
                String text = input.get(inputIndex);
                if (!Strings.isEmpty(text)) {
                    String inputId = inputIndexIdBiMap.getId(inputIndex);
                    newEntry().addAnswerId(inputId).addAnswerText(text);
                }
            }
        }
        return true;
    }
}
