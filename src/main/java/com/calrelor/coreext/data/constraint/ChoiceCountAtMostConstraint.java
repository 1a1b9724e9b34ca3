/*
 * Fails when more choices are selected than the configured maximum.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.nre.data.constraint.ConstraintError;

import timber.log.Timber;

public class ChoiceCountAtMostConstraint extends ChoiceCountConstraint {

    public ChoiceCountAtMostConstraint() {
        super(ConstraintConfig.ChoiceCountAtMost.type);
    }

    @Override
    protected ConstraintError validate(QuestionConstraintContext context, Answer answer, int questionChoiceCount, int answerChoiceCount) {
        if (questionChoiceCount == -1) {
            return null;
        }
        // Compares the raw amount with no normalisation against the question's choice count. With
        // an amount of 3, 3 selections pass and 4 fail.
        if (answerChoiceCount > getChoiceCount()) {
            Timber.e("bad choice-count at-most input" +
                    " - choiceCount: " + getChoiceCount() + ", answerChoiceCount: " + answerChoiceCount);
            return ConstraintError.make(getErrorMessage(), ConstraintError.Type.choiceCount(), getType());
        }
        return null;
    }

}
