/*
 * Requires the answer to select every choice the question offers.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.OtherChoice;

import timber.log.Timber;

public class ChoiceCountAllConstraint extends ChoiceConstraint {

    public ChoiceCountAllConstraint() {
        super(ConstraintConfig.ChoiceCountAll.type);
    }

    @Override
    protected ConstraintError validate(QuestionConstraintContext context, Answer answer,
                                       int questionChoiceCount, int answerChoiceCount) {
        if (questionChoiceCount == -1) {
            return null;
        }
        // The expected count gains one when the question's other option counts as a choice. For
        // example, 4 choices plus an other-as-choice option means 5 selections pass and 4 fail.
        if (answerChoiceCount != questionChoiceCount
                + (OtherChoice.asChoice(OtherChoice.get(context.getQuestion())) ? 1 : 0)) {
            Timber.e("bad choice-count all input" +
                    " - questionChoiceCount: " + questionChoiceCount + ", answerChoiceCount: " + answerChoiceCount);
            return ConstraintError.make(getErrorMessage(), ConstraintError.Type.choiceCount(), getType());
        }
        return null;
    }
    
}
