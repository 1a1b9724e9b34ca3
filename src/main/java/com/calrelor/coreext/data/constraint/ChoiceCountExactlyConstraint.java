/*
 * Fails unless the number of selected choices equals the configured amount.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.nre.data.constraint.ConstraintError;

import timber.log.Timber;

public class ChoiceCountExactlyConstraint extends ChoiceCountConstraint {

    public ChoiceCountExactlyConstraint() {
        super(ConstraintConfig.ChoiceCountExactly.type);
    }

    @Override
    protected ConstraintError validate(QuestionConstraintContext context, Answer answer, int questionChoiceCount, int answerChoiceCount) {
        if (questionChoiceCount == -1) {
            return null;
        }
        // The amount is normalised against the question's choice count first. If it normalises to
        // 2, only exactly 2 selections pass, and 1 or 3 fail.
        if (answerChoiceCount != ChoiceConstraintValueNormaliserHelperKt.normaliseSingleValue(questionChoiceCount, getChoiceCount())) {
            Timber.e("bad choice-count exactly input" +
                    " - choiceCount: " + getChoiceCount() + ", answerChoiceCount: " + answerChoiceCount);
            return ConstraintError.make(getErrorMessage(), ConstraintError.Type.choiceCount(), getType());
        }
        return null;
    }

}
