/*
 * Matches logic options against an NPS answer. The selected column index is turned into an option
 * id through the question's column map, and the matcher accepts only that id. It returns null for
 * another answer type, an input of -1, a question without a column map, or an index with no id.
 * The answer's context is off while it is read and restored in finally.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.NPSAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Strings;

public class NPSQuestionLogic extends QuestionLogic {

    public NPSQuestionLogic(String schema) {
        super(schema);
    }

    @Override
    protected OptionMatcher getOptionMatcher(QuestionLogicContext logicContext, Answer answer) {
        if (!(answer instanceof NPSAnswer)) {
            return null;
        }
        boolean oldContextEnabled = answer.setContextEnabled(false);
        try {
            NPSAnswer npsAnswer = (NPSAnswer) answer;
            if (npsAnswer.getInput() == -1) {
                return null;
            }

            Question question = logicContext.getQuestion();
            if (!(question instanceof IndexIdBiMap.MatrixGetter)) {
                return null;
            }
            IndexIdBiMap indexIdBiMap = ((IndexIdBiMap.MatrixGetter) question).getColumnIndexIdBiMap();
            // The input is used directly as a column index, so input 7 looks up the id stored at
            // column 7.
            String optionId = indexIdBiMap.getId(npsAnswer.getInput());
            if (Strings.isEmpty(optionId)) {
                return null;
            }

            // optionId is known to be non-empty here, so the equality test is done on it, and a
            // null id passed to the matcher simply returns false.
            return id -> optionId.equals(id);
        } finally {
            answer.setContextEnabled(oldContextEnabled);
        }
    }

}
