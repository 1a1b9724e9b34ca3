/*
 * Turns a single-choice matrix answer into an option matcher for choice logic. It reads the column
 * index stored under row key 0, maps that index to a column id through the question's column
 * bimap, and matches values equal to that id. Each missing or invalid step returns null instead of
 * a matcher.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.SingleChoiceMatrixAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.Map;

public class SingleChoiceMatrixQuestionLogic extends ChoiceQuestionLogic {

    public SingleChoiceMatrixQuestionLogic(String type) {
        super(type);
    }

    @Override
    protected OptionMatcher getOptionMatcher(QuestionLogicContext context, Answer a) {
        if (!(a instanceof SingleChoiceMatrixAnswer)) {
            return null;
        }
        // Context is switched off while the input is read and restored in finally, so each return
        // inside the try leaves the answer's previous setting in place.
        boolean wasEnabled = a.setContextEnabled(false);
        try {
            Map<Integer, Integer> map = ((SingleChoiceMatrixAnswer) a).getInput();
            if (Collectionz.isEmpty(map)) {
                return null;
            }
            Question q = context.getQuestion();
            if (!(q instanceof IndexIdBiMap.MatrixGetter)) {
                return null;
            }
            // Only row 0 is read. For input {0=2}, the matcher accepts the id of column index 2.
            // An absent or negative index gives null.
            Integer key = map.get(0);
            if (null == key || key < 0) {
                return null;
            }
            String choiceId = ((IndexIdBiMap.MatrixGetter)q)
                    .getColumnIndexIdBiMap().getId(key);
            if (Strings.isEmpty(choiceId)) {
                return null;
            }
            // The lambda captures choiceId and compares with String.equals, so a null value never
            // matches.
            return v -> choiceId.equals(v);
        }
        finally {
            a.setContextEnabled(wasEnabled);
        }
    }
}
