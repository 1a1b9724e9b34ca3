/*
 * Base for constraints on how many choices an answer selects. The final validate counts the
 * question's choices with ChoiceCounter and the answer's selections with InputChoiceCounter, then
 * hands both numbers to the subclass. init uses the required block's text as the error message, or
 * the shared choice-count message when that text is empty.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.ChoiceCounter;
import com.calrelor.nre.data.input.InputChoiceCounter;
import com.calrelor.nre.util.Strings;

public abstract class ChoiceConstraint extends QuestionConstraint {

    protected ChoiceConstraint(String type) {
        super(type);
    }

    public QuestionConstraint init(SmQuestion.SmRequired smRequired) {
        final String errorText = smRequired.text;
        return super.init(Strings.isEmpty(errorText) ? ConstraintHelper.CHOICE_COUNT_ERROR_MESSAGE : errorText);
    }

    @Override
    public final ConstraintError validate(QuestionConstraintContext context, Answer answer) {
        return validate(context, answer, ChoiceCounter.getCount(context.getQuestion()),
                InputChoiceCounter.getCount(answer));
    }

    /**
     * In every subclass shown, a questionChoiceCount of -1 makes the check pass without comparing
     * anything.
     */
    abstract protected ConstraintError validate(QuestionConstraintContext context, Answer answer,
                                                int questionChoiceCount, int answerChoiceCount);

}
