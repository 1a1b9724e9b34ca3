/*
 * Rejects an other-choice answer whose other option is selected but whose free text is empty; when
 * the option is unselected or its text is filled in, validate returns null.
 */
package com.calrelor.coreext.data.constraint;

import android.text.TextUtils;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.OtherChoiceAnswer;
import com.calrelor.nre.data.constraint.ConstraintError;

import timber.log.Timber;

public class EmptyAsChoiceConstraint extends QuestionConstraint {

    public EmptyAsChoiceConstraint() {
        super(ConstraintConfig.EmptyAsChoice.type);
    }

    @Override
    public ConstraintError validate(QuestionConstraintContext context, Answer answer) {
        // Any answer that isn't an OtherChoiceAnswer makes this cast throw ClassCastException, so
        // the constraint fits only other-choice questions.
        OtherChoiceAnswer otherChoiceAnswer = (OtherChoiceAnswer) answer;
        if (otherChoiceAnswer.isOtherSelected() && TextUtils.isEmpty(otherChoiceAnswer.getOtherInput())) {
            Timber.e("empty value for selected other-as-choice input");
            return ConstraintError.make(getErrorMessage(), ConstraintError.Type.selectedOtherAsChoice(), getType());
        }

        return null;
    }

}
