/*
 * Rating logic whose option matcher accepts only the column id the answer picked.
 */
package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.RatingAnswer;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.RatingQuestion;

public class RatingQuestionLogic extends QuestionLogic {
    public RatingQuestionLogic(String type) {
        super(type);
    }

    @Override
    protected OptionMatcher getOptionMatcher(QuestionLogicContext context, Answer answer) {
        if (!(answer instanceof RatingAnswer)) {
            return null;
        }
        // Context is switched off while the answer is read and restored in finally, on the early
        // returns too.
        boolean originalEnabled = answer.setContextEnabled(false);
        try {
            RatingAnswer ratingAnswer = (RatingAnswer) answer;
            // An input of -1 gives no matcher, so basic skip logic reports noAction.
            if (ratingAnswer.getInput() == -1) {
                return null;
            }
            int input = ratingAnswer.getInput();
            IndexIdBiMap columnIndexIdBiMap = ((RatingQuestion) context.getQuestion()).getColumnIndexIdBiMap();
            // Example: input 2 maps through the column map to column 2's id, and the matcher
            // accepts only that id; an index without an id gives no matcher.
            String optionId = columnIndexIdBiMap.getId(input);
            if (optionId == null) {
                return null;
            }
            return optionId1 -> optionId.equals(optionId1);
        } finally {
            answer.setContextEnabled(originalEnabled);
        }
    }
}
