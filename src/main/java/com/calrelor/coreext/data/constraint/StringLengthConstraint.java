/*
 * Validates text length against min and max bounds, which come either from the validation model or
 * straight from the three-argument init; the length helper built here reads them through the
 * getters.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.constraint.LengthFieldConstraint;
import com.calrelor.nre.data.constraint.LengthFieldConstraintHelper;
import com.calrelor.nre.data.constraint.StringConstraintHelper;

public class StringLengthConstraint extends QuestionStringConstraint implements LengthFieldConstraint {


    public StringLengthConstraint() {
        super(ConstraintConfig.StringLength.type);
    }

    @Override
    public QuestionConstraint init(SmQuestion.SmValidation validation) {
        // Integer.parseInt throws NumberFormatException on a null or non-numeric bound, so the
        // validation model must carry both min and max.
        minLength = Integer.parseInt(validation.min);
        maxLength = Integer.parseInt(validation.max);
        return super.init(validation);
    }

    /**
     * This overload bypasses the validation model, so the error message is used exactly as given
     * and no default text is substituted.
     */
    public QuestionConstraint init(int minLength, int maxLength, String errorMessage) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        return super.init(errorMessage);
    }

    int minLength, maxLength;

    @Override
    public int getMinLength() {
        return minLength;
    }

    @Override
    public int getMaxLength() {
        return maxLength;
    }


    @Override
    protected StringConstraintHelper makeStringConstraintHelper() {
        return new LengthFieldConstraintHelper();
    }
}
