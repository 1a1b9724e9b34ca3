/*
 * Supplies an OptionMatcher for choice answers: a predicate that is true only for the selected
 * option's id. A selected other option takes priority and matches the other choice's id; otherwise
 * the answer's selected index is mapped to an id through the question's IndexIdBiMap. Null is
 * returned when the answer is not a ChoiceAnswer, the index is -1, the question has no
 * IndexIdBiMap, or the mapped id is empty.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.ChoiceAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.util.Strings;

public abstract class ChoiceQuestionLogic extends QuestionLogic {

    protected ChoiceQuestionLogic(String type) {
        super(type);
    }

    @Override
    protected OptionMatcher getOptionMatcher(QuestionLogicContext context, Answer answer) {
        if (!(answer instanceof ChoiceAnswer)) return null;

        OptionMatcher rc = null;

        // Context is turned off while reading and restored in finally, including on the early
        // returns below.
        boolean oldContextEnabled = answer.setContextEnabled(false);
        try {
            String choiceId = getSelectedOtherChoiceId(context, answer);
            if (choiceId != null) {
                rc = id -> choiceId.equals(id);

            } else {
                ChoiceAnswer ca = (ChoiceAnswer) answer;
                // -1 means no choice selected
                if (ca.getInput() == -1) return rc;

                Question question = context.getQuestion();
                if (!(question instanceof IndexIdBiMap.Getter)) return rc;

                IndexIdBiMap indexIdBiMap = ((IndexIdBiMap.Getter) question).getIndexIdBiMap();
                String indexedChoiceId = indexIdBiMap.getId(ca.getInput());
                if (Strings.isEmpty(indexedChoiceId)) return rc;

                rc = id -> indexedChoiceId.equals(id);
            }

        } finally {
            answer.setContextEnabled(oldContextEnabled);
        }

        return rc;
    }

    /**
     * Returns the other choice's id only when the answer's other input reports it as selected and
     * the question has an OtherChoice; otherwise returns null.
     */
    protected String getSelectedOtherChoiceId(QuestionLogicContext context, Answer answer) {
        OtherChoiceInput input = OtherChoiceInput.get(answer);
        if (input == null) return null;

        if (!input.isOtherSelected()) return null;

        OtherChoice otherChoice = OtherChoice.get(context.getQuestion());
        if (otherChoice == null) return null;

        return otherChoice.getId();
    }
}
