/*
 * Requires the number of selected choices to fall in an inclusive range read from an amount string
 * of the form "min,max". Both bounds are parsed in init. At validation they are normalised against
 * the question's choice count before the answer's count is compared.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.constraint.ConstraintError;

import kotlin.Pair;

import timber.log.Timber;

public class ChoiceCountRangeConstraint extends ChoiceConstraint {

    int minChoiceCount;

    int maxChoiceCount;

    public ChoiceCountRangeConstraint() {
        super(ConstraintConfig.ChoiceCountRange.type);
    }

    @Override
    public QuestionConstraint init(SmQuestion.SmRequired smRequired) {
        // For example, "1,3" gives a min of 1 and a max of 3, and values after the second are
        // ignored. "1," splits to one element and throws. That NumberFormatException, like a
        // non-numeric part, is caught by makeChoiceCountConstraint.
        final String[] values = smRequired.amount.split(",");
        if (values.length < 2) {
            throw new NumberFormatException("amount: " + smRequired.amount);
        }
        minChoiceCount = Integer.parseInt(values[0]);
        maxChoiceCount = Integer.parseInt(values[1]);
        return super.init(smRequired);
    }

    @Override
    protected ConstraintError validate(QuestionConstraintContext context, Answer answer, int questionChoiceCount, int answerChoiceCount) {
        if (questionChoiceCount == -1) {
            return null;
        }
        // Bounds are inclusive: with normalised limits 1 and 3, counts 1 to 3 pass and 0 or 4
        // fail. The log shows the raw bounds, not the normalised ones.
        Pair<Integer, Integer> limits = ChoiceConstraintValueNormaliserHelperKt.normaliseRangeValue(questionChoiceCount, minChoiceCount, maxChoiceCount);
        int min = limits.getFirst();
        int max = limits.getSecond();
        if (answerChoiceCount < min || answerChoiceCount > max) {
            Timber.e("bad choice-count range input" +
                    " - min: " + minChoiceCount + ", max: " + maxChoiceCount + ", answerChoiceCount: " + answerChoiceCount);
            return ConstraintError.make(getErrorMessage(), ConstraintError.Type.choiceCount(), getType());
        }
        return null;
    }

}
