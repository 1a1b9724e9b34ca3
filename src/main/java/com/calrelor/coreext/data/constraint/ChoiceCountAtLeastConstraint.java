/*
 * Fails when fewer choices are selected than the configured minimum.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.nre.data.constraint.ConstraintError;

import timber.log.Timber;

public class ChoiceCountAtLeastConstraint extends ChoiceCountConstraint {

    public ChoiceCountAtLeastConstraint() {
        super(ConstraintConfig.ChoiceCountAtLeast.type);
    }

    @Override
    protected ConstraintError validate(QuestionConstraintContext context, Answer answer, int questionChoiceCount, int answerChoiceCount) {
        if (questionChoiceCount == -1) {
            return null;
        }
        // The raw amount is first normalised against the question's choice count. If the
        // normalised value is 2, then 1 selection fails and 2 or more pass. The log prints the raw
        // amount, not the normalised one.
        if (answerChoiceCount < ChoiceConstraintValueNormaliserHelperKt.normaliseSingleValue(questionChoiceCount, getChoiceCount())) {
            Timber.e("bad choice-count at-least input" +
                    " - choiceCount: " + getChoiceCount() + ", answerChoiceCount: " + answerChoiceCount);
            return ConstraintError.make(getErrorMessage(), ConstraintError.Type.choiceCount(), getType());
        }
        return null;
    }
}
